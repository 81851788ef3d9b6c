/*
 * Holds typed references to the map, list and refresh views of the shop search layout, and offers
 * static factories that inflate that layout or attach to it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_shop_search. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() first.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityShopSearchBinding extends ViewDataBinding {
    public final MapView map;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views as a subclass hands them over and does no lookup itself, so the
     * caller must pass views already found in _root.
     */
    protected ActivityShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView map
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root, which may be null,
     * only supplies layout parameters.
     */
    public static ActivityShopSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityShopSearchBinding)inflateInternal(inflater, R.layout.activity_shop_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ActivityShopSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityShopSearchBinding)inflateInternal(inflater, R.layout.activity_shop_search, null, false, bindingComponent);
    }
    /**
     * Binds an activity_shop_search tree that is already inflated instead of creating a new one.
     */
    public static ActivityShopSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopSearchBinding bind(View view, Object bindingComponent) {
        return (ActivityShopSearchBinding)bind(bindingComponent, view, R.layout.activity_shop_search);
    }
}
