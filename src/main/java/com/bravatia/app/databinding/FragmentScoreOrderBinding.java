/*
 * Typed holder for a ListView and its SmartRefreshLayout on the score order screen. Static
 * factories inflate R.layout.fragment_score_order or bind an existing view and cast the result to
 * this type. Overloads without a component supply DataBindingUtil.getDefaultComponent() and defer
 * to the deprecated overloads, which do the work through inflateInternal or the base class bind.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class FragmentScoreOrderBinding extends ViewDataBinding {
    public final ListView listView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes the views it found in the layout; both fields are final and set only
     * here.
     */
    protected FragmentScoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentScoreOrderBinding)inflateInternal(inflater, R.layout.fragment_score_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false; attaching the root is left to the caller.
     */
    public static FragmentScoreOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentScoreOrderBinding)inflateInternal(inflater, R.layout.fragment_score_order, null, false, bindingComponent);
    }
    public static FragmentScoreOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreOrderBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view against R.layout.fragment_score_order and casts it to this
        // type.
        return (FragmentScoreOrderBinding)bind(bindingComponent, view, R.layout.fragment_score_order);
    }
}
