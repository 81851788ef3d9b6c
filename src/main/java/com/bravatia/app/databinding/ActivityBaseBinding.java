/*
 * Holds the nine views of the base activity layout. They are a FrameLayout container, an
 * ImageView, four LinearLayouts including the no-data and loading views, a RelativeLayout toolbar
 * and two TextViews. Static inflate overloads build R.layout.activity_base via
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds that layout,
 * and both kinds default the component to DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so callers receive a subclass instance and then use the public fields directly.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each reference is stored once and is final. The constructor does no lookups itself, so
     * whatever the subclass passes in is what callers see.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView ivLeft
        , LinearLayout layoutLeft
        , LinearLayout layoutNoData
        , LinearLayout layoutRight
        , LinearLayout loadingView
        , RelativeLayout toolbar
        , TextView tvRight
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivLeft = ivLeft;
        this.layoutLeft = layoutLeft;
        this.layoutNoData = layoutNoData;
        this.layoutRight = layoutRight;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the layout parameters, and attachToRoot says whether the new view is added to
        // it, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to a null parent without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, which is why casting to this type is
        // expected to hold.
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
