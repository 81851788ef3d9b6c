/*
 * Declares the store fragment layout's six views and the factories that inflate or bind
 * R.layout.fragment_store. The views are two LinearLayout containers, a map view, a list, its
 * refresh wrapper and a text label. The short overloads take the default component and delegate to
 * the deprecated overloads, which cast the base class result. The fields are final and set once by
 * the constructor, so they refer to the same views for the binding's lifetime.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bravatia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_store.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
    public final LinearLayout layoutCheck;
    public final LinearLayout layoutSearch;
    public final MapView map;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvCheck;

    /**
     * Views are passed in alphabetical order by field name. The subclass reads them from slots in
     * a different order, for example layoutCheck from slot 2 and layoutSearch from slot 1.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutCheck
        , LinearLayout layoutSearch
        , MapView map
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView tvCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCheck = layoutCheck;
        this.layoutSearch = layoutSearch;
        this.map = map;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCheck = tvCheck;
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (FragmentStoreBinding)inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }
    public static FragmentStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentStoreBinding)inflateInternal(inflater, R.layout.fragment_store, null, false, bindingComponent);
    }
    public static FragmentStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStoreBinding bind(View view, Object bindingComponent) {
        // Builds the binding around an existing view of this layout instead of inflating a new
        // one.
        return (FragmentStoreBinding)bind(bindingComponent, view, R.layout.fragment_store);
    }
}
