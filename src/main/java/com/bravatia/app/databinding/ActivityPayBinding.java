/*
 * Gives typed access to the views of the activity_pay layout: three check boxes, the layouts that
 * hold them and the money and integral sections, and the money, point and next text views. No
 * bound variable is declared, so other code reads and updates these views directly. The static
 * methods inflate R.layout.activity_pay or bind a view already inflated from it. Each one
 * delegates to ViewDataBinding, using the default component unless one is passed. The subclass
 * supplies the views through the protected constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkPay;

    @NonNull
    public final CheckBox checkWx;

    @NonNull
    public final CheckBox checkZfb;

    @NonNull
    public final LinearLayout layoutIntegral;

    @NonNull
    public final LinearLayout layoutMoney;

    @NonNull
    public final LinearLayout layoutPay;

    @NonNull
    public final LinearLayout layoutWx;

    @NonNull
    public final LinearLayout layoutZfb;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyPoint;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPoint;

    /**
     * Receives the twelve views in the order the subclass reads them from its mapped array; each
     * is kept in a final field, so the references stay fixed for the binding's lifetime.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkPay
        , CheckBox checkWx
        , CheckBox checkZfb
        , LinearLayout layoutIntegral
        , LinearLayout layoutMoney
        , LinearLayout layoutPay
        , LinearLayout layoutWx
        , LinearLayout layoutZfb
        , TextView tvMoney
        , TextView tvMoneyPoint
        , TextView tvNext
        , TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPay = checkPay;
        this.checkWx = checkWx;
        this.checkZfb = checkZfb;
        this.layoutIntegral = layoutIntegral;
        this.layoutMoney = layoutMoney;
        this.layoutPay = layoutPay;
        this.layoutWx = layoutWx;
        this.layoutZfb = layoutZfb;
        this.tvMoney = tvMoney;
        this.tvMoneyPoint = tvMoneyPoint;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
    }

    /**
     * Inflates using root's layout parameters; the view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the overloads without a component pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and leaves the view unattached, for callers that add it themselves
     * or set it as content.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_pay rather than creating new views.
     */
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
