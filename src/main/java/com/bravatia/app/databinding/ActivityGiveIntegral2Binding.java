/*
 * Typed holder for the six named views of the activity_give_integral2 layout: three text fields
 * (mobile, money, point) and three labels (next, point, ratio). Static factories inflate or bind
 * that layout. The two-argument inflate, the one-argument inflate and bind fetch DataBindingUtil's
 * default component and call the deprecated overloads. Those give R.layout.activity_give_integral2
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Every view field
 * is final and is assigned once by the constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityGiveIntegral2Binding extends ViewDataBinding {
    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etPoint;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvRatio;

    /**
     * Parameters arrive in alphabetical field order, three EditTexts followed by three TextViews.
     * A subclass must keep that order when picking array slots.
     */
    protected ActivityGiveIntegral2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMobile
        , EditText etMoney
        , EditText etPoint
        , TextView tvNext
        , TextView tvPoint
        , TextView tvRatio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etMoney = etMoney;
        this.etPoint = etPoint;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
        this.tvRatio = tvRatio;
    }

    @NonNull
    public static ActivityGiveIntegral2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true attaches the new tree to root. False uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiveIntegral2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is what lets inflateInternal pick the matching concrete binding.
        return ViewDataBinding.<ActivityGiveIntegral2Binding>inflateInternal(inflater, R.layout.activity_give_integral2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiveIntegral2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiveIntegral2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root has no container layout
        // parameters.
        return ViewDataBinding.<ActivityGiveIntegral2Binding>inflateInternal(inflater, R.layout.activity_give_integral2, null, false, component);
    }

    public static ActivityGiveIntegral2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiveIntegral2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an activity_give_integral2 tree and casts the binding obtained for
        // it.
        return (ActivityGiveIntegral2Binding)bind(component, view, R.layout.activity_give_integral2);
    }
}
