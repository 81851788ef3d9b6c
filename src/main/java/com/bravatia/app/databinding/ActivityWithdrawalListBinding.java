/*
 * Typed handle for the activity_withdrawal_list layout, exposing a ListView and a
 * SmartRefreshLayout. Every inflate or bind call ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_withdrawal_list. DataBindingUtil's default component is filled in when
 * the caller gives none, and the result is cast to this type.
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

public abstract class ActivityWithdrawalListBinding extends ViewDataBinding {
    public final ListView listView;
    /**
     * ActivityWithdrawalListBindingImpl passes the layout root here, so this field and getRoot
     * refer to the same view.
     */
    public final SmartRefreshLayout refreshLayout;

    protected ActivityWithdrawalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityWithdrawalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWithdrawalListBinding)inflateInternal(inflater, R.layout.activity_withdrawal_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return (ActivityWithdrawalListBinding)inflateInternal(inflater, R.layout.activity_withdrawal_list, null, false, bindingComponent);
    }
    public static ActivityWithdrawalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalListBinding bind(View view, Object bindingComponent) {
        // The cast relies on bind returning the binding for the given layout id.
        return (ActivityWithdrawalListBinding)bind(bindingComponent, view, R.layout.activity_withdrawal_list);
    }
}
