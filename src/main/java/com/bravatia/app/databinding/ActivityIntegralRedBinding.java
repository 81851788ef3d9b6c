/*
 * Declares typed, non-null handles to the seven views of the activity_integral_red layout, along
 * with the static entry points that produce a binding for it. Each inflate overload either
 * supplies the default binding component or takes one as an argument. Every one of those paths
 * ends in inflateInternal with the same layout id, and bind does the same for a view tree that
 * already exists. The constructor only stores the views it is given, so the subclass must find
 * them and pass them in.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityIntegralRedBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIntegral;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivShop1;

    @NonNull
    public final LinearLayout layoutImg;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPoint;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is handed
     * straight to the parent.
     */
    protected ActivityIntegralRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIntegral
        , EditText etNumber
        , EditText etTitle
        , ImageView ivShop1
        , LinearLayout layoutImg
        , TextView tvNext
        , TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntegral = etIntegral;
        this.etNumber = etNumber;
        this.etTitle = etTitle;
        this.ivShop1 = ivShop1;
        this.layoutImg = layoutImg;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
    }

    @NonNull
    public static ActivityIntegralRedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as its default, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralRedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityIntegralRedBinding>inflateInternal(inflater, R.layout.activity_integral_red, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntegralRedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated view comes back detached.
        return ViewDataBinding.<ActivityIntegralRedBinding>inflateInternal(inflater, R.layout.activity_integral_red, null, false, component);
    }

    public static ActivityIntegralRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntegralRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_integral_red, because the
        // layout id selects which binding the library builds.
        return (ActivityIntegralRedBinding)bind(component, view, R.layout.activity_integral_red);
    }
}
