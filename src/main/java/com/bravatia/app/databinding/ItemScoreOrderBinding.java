/*
 * Declares the typed binding for the score order item layout. It exposes four views that the
 * binding itself never writes: an add layout and the next, refund and status text views. It also
 * holds one bindable MyOrderModel.ListData order. The static inflate and bind methods hand
 * R.layout.item_score_order and a binding component to the ViewDataBinding base. The subclass
 * fills the remaining views from the order during its binding pass.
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
 * Binding for R.layout.item_score_order.
 */
public abstract class ItemScoreOrderBinding extends ViewDataBinding {
    public final LinearLayout layoutAdd;
    public final TextView tvNext;
    public final TextView tvRefund;
    public final TextView tvStatus;
    @Bindable
    protected MyOrderModel.ListData mNews;

    /**
     * The subclass passes these views already cast, in parameter order, which differs from their
     * slot numbers in the layout map.
     */
    protected ItemScoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutAdd
        , TextView tvNext
        , TextView tvRefund
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAdd = layoutAdd;
        this.tvNext = tvNext;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
    }
    public abstract void setNews(MyOrderModel.ListData News);
    public MyOrderModel.ListData getNews() {
        return mNews;
    }

    public static ItemScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemScoreOrderBinding)inflateInternal(inflater, R.layout.item_score_order, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is returned detached and without its XML layout
        // params.
        return (ItemScoreOrderBinding)inflateInternal(inflater, R.layout.item_score_order, null, false, bindingComponent);
    }
    public static ItemScoreOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreOrderBinding bind(View view, Object bindingComponent) {
        // The layout id lets the base class choose the implementation, which is what makes the
        // cast valid.
        return (ItemScoreOrderBinding)bind(bindingComponent, view, R.layout.item_score_order);
    }
}
