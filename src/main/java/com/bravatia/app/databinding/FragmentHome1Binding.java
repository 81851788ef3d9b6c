/*
 * Typed handle for the fragment_home1 layout; it has no view fields and offers only inflate and
 * bind entry points. Calls without a component take DataBindingUtil's default, then
 * inflateInternal or bind with R.layout.fragment_home1 builds the binding. The result is cast to
 * this type, and the root view is reached through ViewDataBinding.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;

public abstract class FragmentHome1Binding extends ViewDataBinding {

    /**
     * Takes no views, as the layout exposes none by id.
     */
    protected FragmentHome1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * attachToRoot true adds the layout to root; false uses root only for layout parameters.
     */
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentHome1Binding)inflateInternal(inflater, R.layout.fragment_home1, root, attachToRoot, bindingComponent);
    }
    public static FragmentHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome1Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentHome1Binding)inflateInternal(inflater, R.layout.fragment_home1, null, false, bindingComponent);
    }
    public static FragmentHome1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome1Binding bind(View view, Object bindingComponent) {
        return (FragmentHome1Binding)bind(bindingComponent, view, R.layout.fragment_home1);
    }
}
