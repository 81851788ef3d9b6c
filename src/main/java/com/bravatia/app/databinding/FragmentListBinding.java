/*
 * Typed holder for a ListView and the SmartRefreshLayout around it, together with static factories
 * that inflate R.layout.fragment_list or bind an existing view and cast the result to this type.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart does the work through inflateInternal or the base class
 * bind.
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

public abstract class FragmentListBinding extends ViewDataBinding {
    public final ListView listView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Called by the concrete subclass with views already found in the inflated layout. Both fields
     * are final and are set once here.
     */
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
    }
    public static FragmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view against R.layout.fragment_list and casts it to this type.
        return (FragmentListBinding)bind(bindingComponent, view, R.layout.fragment_list);
    }
}
