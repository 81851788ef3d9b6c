/*
 * Typed holder for the five named views of the activity_customer layout: an input field, a send
 * label, a RecyclerView, its refresh layout and a ClassicsFooter. Static factories inflate or bind
 * that layout. Overloads without a component look up DataBindingUtil's default component and
 * delegate to the deprecated versions. Those give R.layout.activity_customer to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. All view fields are
 * final and are set once by the constructor from views found by the concrete subclass.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.bravatia.app.R;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSend;

    /**
     * The parameters arrive in alphabetical field order. Subclasses must match it when picking
     * array slots, since EditText, ClassicsFooter, RecyclerView, SmartRefreshLayout and TextView
     * are different types.
     */
    protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , ClassicsFooter footer
        , RecyclerView listView
        , SmartRefreshLayout refreshLayout
        , TextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.footer = footer;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent of the new tree. With false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal uses this layout id to choose the concrete binding class.
        return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the returned root carries no container layout parameters.
        return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
    }

    public static ActivityCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_customer tree, and casts the binding that
        // comes back.
        return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
    }
}
