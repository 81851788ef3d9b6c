/*
 * Typed holder for the four named views of the activity_give_integral layout: mobile and point
 * text fields and next and point labels, with static factories for that layout. Overloads without
 * a component look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_give_integral to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The view fields are final and are set once in the
 * constructor.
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

public abstract class ActivityGiveIntegralBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPoint;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPoint;

    /**
     * Called by the concrete binding with views it has already found. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observable fields to track.
     */
    protected ActivityGiveIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMobile
        , EditText etPoint
        , TextView tvNext
        , TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etPoint = etPoint;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
    }

    @NonNull
    public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id makes inflateInternal build the binding that belongs to
        // activity_give_integral.
        return ViewDataBinding.<ActivityGiveIntegralBinding>inflateInternal(inflater, R.layout.activity_give_integral, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached.
        return ViewDataBinding.<ActivityGiveIntegralBinding>inflateInternal(inflater, R.layout.activity_give_integral, null, false, component);
    }

    public static ActivityGiveIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiveIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_give_integral tree. The result is cast to this
        // type.
        return (ActivityGiveIntegralBinding)bind(component, view, R.layout.activity_give_integral);
    }
}
