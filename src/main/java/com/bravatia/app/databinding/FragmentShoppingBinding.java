/*
 * Typed holder for the shopping screen's list, its empty-state LinearLayout and two TextViews.
 * Static factories inflate R.layout.fragment_shopping or bind an existing view and cast the result
 * to this type. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls inflateInternal or
 * the base class bind.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class FragmentShoppingBinding extends ViewDataBinding {
    public final LinearLayout layoutNoData;
    public final ListView listView;
    public final TextView tvEstimate;
    public final TextView tvNext;

    /**
     * The subclass supplies the four views in exactly this order; each final field is set once
     * here.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoData
        , ListView listView
        , TextView tvEstimate
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.listView = listView;
        this.tvEstimate = tvEstimate;
        this.tvNext = tvNext;
    }

    public static FragmentShoppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShoppingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentShoppingBinding)inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and attachToRoot false: the returned root is not yet part of any view tree.
     */
    public static FragmentShoppingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShoppingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentShoppingBinding)inflateInternal(inflater, R.layout.fragment_shopping, null, false, bindingComponent);
    }
    public static FragmentShoppingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShoppingBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view against R.layout.fragment_shopping and casts it to this
        // type.
        return (FragmentShoppingBinding)bind(bindingComponent, view, R.layout.fragment_shopping);
    }
}
