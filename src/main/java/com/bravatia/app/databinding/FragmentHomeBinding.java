/*
 * Typed handle for the fragment_home layout, exposing twenty-two views: an ImageCycleView, two
 * BSGridViews, a SmartRefreshLayout, three ImageViews, seven LinearLayouts and eight TextViews.
 * The protected constructor stores each view a subclass passes in. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, hand
 * R.layout.fragment_home to ViewDataBinding's inflateInternal or bind, and cast the result to this
 * type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSGridView;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageCycleView cycleView;
    /**
     * gridList and gridView are both BSGridView, so nothing in the types tells them apart; callers
     * must pick the one they mean by name.
     */
    public final BSGridView gridList;
    public final BSGridView gridView;
    /**
     * The numbered ImageViews, LinearLayouts and TextViews share the suffixes 1 to 3, but each is
     * an independent field, and nothing here groups them.
     */
    public final ImageView ivPoint1;
    public final ImageView ivPoint2;
    public final ImageView ivPoint3;
    public final LinearLayout layoutActivity;
    public final LinearLayout layoutAddress;
    /**
     * layoutPoint carries no number and is a separate view from layoutPoint1 to layoutPoint3.
     */
    public final LinearLayout layoutPoint;
    public final LinearLayout layoutPoint1;
    public final LinearLayout layoutPoint2;
    public final LinearLayout layoutPoint3;
    public final LinearLayout layoutSearch;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvActivity;
    public final TextView tvCity;
    public final TextView tvPoint1;
    public final TextView tvPoint1Name;
    public final TextView tvPoint2;
    public final TextView tvPoint2Name;
    public final TextView tvPoint3;
    public final TextView tvPoint3Name;

    /**
     * Parameters follow alphabetical field order, not layout order. With seven LinearLayouts and
     * eight TextViews sharing types, a misordered argument still compiles but binds the wrong
     * view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageCycleView cycleView
        , BSGridView gridList
        , BSGridView gridView
        , ImageView ivPoint1
        , ImageView ivPoint2
        , ImageView ivPoint3
        , LinearLayout layoutActivity
        , LinearLayout layoutAddress
        , LinearLayout layoutPoint
        , LinearLayout layoutPoint1
        , LinearLayout layoutPoint2
        , LinearLayout layoutPoint3
        , LinearLayout layoutSearch
        , SmartRefreshLayout refreshLayout
        , TextView tvActivity
        , TextView tvCity
        , TextView tvPoint1
        , TextView tvPoint1Name
        , TextView tvPoint2
        , TextView tvPoint2Name
        , TextView tvPoint3
        , TextView tvPoint3Name
    ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observer tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cycleView = cycleView;
        this.gridList = gridList;
        this.gridView = gridView;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.layoutActivity = layoutActivity;
        this.layoutAddress = layoutAddress;
        this.layoutPoint = layoutPoint;
        this.layoutPoint1 = layoutPoint1;
        this.layoutPoint2 = layoutPoint2;
        this.layoutPoint3 = layoutPoint3;
        this.layoutSearch = layoutSearch;
        this.refreshLayout = refreshLayout;
        this.tvActivity = tvActivity;
        this.tvCity = tvCity;
        this.tvPoint1 = tvPoint1;
        this.tvPoint1Name = tvPoint1Name;
        this.tvPoint2 = tvPoint2;
        this.tvPoint2Name = tvPoint2Name;
        this.tvPoint3 = tvPoint3;
        this.tvPoint3Name = tvPoint3Name;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent, so the caller must attach the returned root.
        return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(View view, Object bindingComponent) {
        // The cast relies on bind returning the fragment_home binding for that layout id.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
