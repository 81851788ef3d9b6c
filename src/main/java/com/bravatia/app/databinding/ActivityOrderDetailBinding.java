/*
 * Holds typed references to the views of the activity_order_detail layout and to the order item
 * that layout shows. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every factory ends in a ViewDataBinding call with
 * R.layout.activity_order_detail. The subclass supplies the views through the protected
 * constructor and implements setNews, which stores the item in mNews and schedules a rebind.
 * getNews returns null until setNews has been called.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSListView;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivStatus2;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final BSListView listView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected MyOrderModel.ListData mNews;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStatus
        , ImageView ivStatus2
        , LinearLayout layoutLeft
        , LinearLayout layoutTime
        , BSListView listView
        , TextView tvNum
        , TextView tvRefund
        , TextView tvStatus
        , TextView tvTime
    ) {
        // The local field count passed up sizes the tracking of observable fields; the subclass
        // passes 0 because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.ivStatus2 = ivStatus2;
        this.layoutLeft = layoutLeft;
        this.layoutTime = layoutTime;
        this.listView = listView;
        this.tvNum = tvNum;
        this.tvRefund = tvRefund;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    public abstract void setNews(@Nullable MyOrderModel.ListData news);

    @Nullable
    public MyOrderModel.ListData getNews() {
        return mNews;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the overloads without a component pass
     * DataBindingUtil.getDefaultComponent() into this one.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is not attached to any view group.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_order_detail instead of inflating new views.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
