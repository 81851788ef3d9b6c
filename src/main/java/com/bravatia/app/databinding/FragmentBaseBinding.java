/*
 * Typed handle for the fragment_base layout, exposing a FrameLayout and two LinearLayouts as
 * public final fields. Overloads lacking a component use DataBindingUtil's default. They then pass
 * R.layout.fragment_base to ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravatia.app.R;

public abstract class FragmentBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout layoutNoData;
    public final LinearLayout loadingView;

    /**
     * The two LinearLayout parameters share a type. Passing them swapped compiles but wires
     * layoutNoData and loadingView to each other's views.
     */
    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LinearLayout layoutNoData
        , LinearLayout loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutNoData = layoutNoData;
        this.loadingView = loadingView;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBaseBinding)inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, bindingComponent);
    }
    public static FragmentBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root.
        return (FragmentBaseBinding)inflateInternal(inflater, R.layout.fragment_base, null, false, bindingComponent);
    }
    public static FragmentBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBaseBinding bind(View view, Object bindingComponent) {
        // The cast relies on bind returning the fragment_base binding for that id.
        return (FragmentBaseBinding)bind(bindingComponent, view, R.layout.fragment_base);
    }
}
