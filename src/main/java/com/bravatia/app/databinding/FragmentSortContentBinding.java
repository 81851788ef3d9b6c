/*
 * Declares the view fields of the sort-content layout and the static factories that inflate or
 * bind it. The three-argument inflate, the one-argument inflate and bind(View) pass the default
 * binding component to the deprecated overloads. Those overloads cast the result of the base
 * class's inflateInternal or bind for R.layout.fragment_sort_content. The fields are final and are
 * filled once, from views that the subclass locates and passes to the constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.fenlavex.mybslibary.utils.BSGridView;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_sort_content.
 */
public abstract class FragmentSortContentBinding extends ViewDataBinding {
    public final ImageCycleView cycleView;
    public final BSGridView gridList;
    public final BSGridView gridView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views arrive in alphabetical field order, which differs from the slot order the subclass
     * reads them in. Callers must match views to parameters by name, not by slot.
     */
    protected FragmentSortContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageCycleView cycleView
        , BSGridView gridList
        , BSGridView gridView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cycleView = cycleView;
        this.gridList = gridList;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentSortContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentSortContentBinding)inflateInternal(inflater, R.layout.fragment_sort_content, root, attachToRoot, bindingComponent);
    }
    public static FragmentSortContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortContentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is not added to any hierarchy,
        // and the caller must attach it.
        return (FragmentSortContentBinding)inflateInternal(inflater, R.layout.fragment_sort_content, null, false, bindingComponent);
    }
    public static FragmentSortContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortContentBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated. The layout id tells the base class which layout
        // the view must come from.
        return (FragmentSortContentBinding)bind(bindingComponent, view, R.layout.fragment_sort_content);
    }
}
