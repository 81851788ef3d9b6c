/*
 * Typed holder for the four named views of the activity_card layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component fetches DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart passes R.layout.activity_card to ViewDataBinding.inflateInternal,
 * or to ViewDataBinding.bind, and casts the result. The view fields are final and are set once in
 * the constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNoCard;

    @NonNull
    public final ListView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAdd;

    /**
     * Called by the concrete binding with views it has already looked up. _localFieldCount is
     * forwarded to ViewDataBinding as the number of observable fields to track.
     */
    protected ActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNoCard
        , ListView listView
        , SmartRefreshLayout refreshLayout
        , TextView tvAdd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoCard = layoutNoCard;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which concrete binding class inflateInternal builds.
        return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityCardBinding>inflateInternal(inflater, R.layout.activity_card, null, false, component);
    }

    public static ActivityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a tree inflated from activity_card. The result is
        // cast to this type.
        return (ActivityCardBinding)bind(component, view, R.layout.activity_card);
    }
}
