/*
 * Keeps the list, refresh container and two labels of R.layout.activity_wan_dou, and provides
 * static factories that return this binding. Public overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those twins call
 * ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityWanDouBinding extends ViewDataBinding {
    public final ListView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvMoney;
    public final TextView tvNext;

    /**
     * Stores the four views in parameter order; the subclass must pass them already resolved from
     * _root.
     */
    protected ActivityWanDouBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , SmartRefreshLayout refreshLayout
        , TextView tvMoney
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvMoney = tvMoney;
        this.tvNext = tvNext;
    }

    /**
     * When attachToRoot is false the tree is not added to root, which then only provides layout
     * parameters.
     */
    public static ActivityWanDouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWanDouBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWanDouBinding)inflateInternal(inflater, R.layout.activity_wan_dou, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false, so the returned root view is left detached.
     */
    public static ActivityWanDouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWanDouBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWanDouBinding)inflateInternal(inflater, R.layout.activity_wan_dou, null, false, bindingComponent);
    }
    /**
     * Binds an existing activity_wan_dou tree rather than inflating a new one.
     */
    public static ActivityWanDouBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWanDouBinding bind(View view, Object bindingComponent) {
        return (ActivityWanDouBinding)bind(bindingComponent, view, R.layout.activity_wan_dou);
    }
}
