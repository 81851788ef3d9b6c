/*
 * Typed handle for the item_order layout. It exposes five views with ids as public final fields
 * and holds a bindable MyOrderModel.ListData in mNews. It offers the same inflate and bind entry
 * points as the other row types, each defaulting the component through DataBindingUtil. setNews is
 * left to the implementation, which also fills the views without ids; getNews returns the stored
 * item as is.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;

/**
 * Binding for R.layout.item_order.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * These five views are set once in the constructor and never replaced.
     */
    public final LinearLayout layoutAdd;
    public final TextView tvInvoice;
    public final TextView tvNext;
    public final TextView tvRefund;
    public final TextView tvStatus;
    @Bindable
    protected MyOrderModel.ListData mNews;

    /**
     * The implementation passes view slots in exactly this parameter order, so reordering these
     * parameters must be matched there.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutAdd
        , TextView tvInvoice
        , TextView tvNext
        , TextView tvRefund
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdd = layoutAdd;
        this.tvInvoice = tvInvoice;
        this.tvNext = tvNext;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
    }
    /**
     * The shown implementation stores the item, raises its dirty flag and schedules a rebind; the
     * views are read in executeBindings, not here.
     */
    public abstract void setNews(MyOrderModel.ListData News);
    public MyOrderModel.ListData getNews() {
        return mNews;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent; the caller must add the returned root to a container.
        return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
    }
    public static ItemOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding bind(View view, Object bindingComponent) {
        // The view must come from item_order, and the result is cast to this type.
        return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
    }
}
