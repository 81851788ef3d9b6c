/*
 * Keeps the tabs screen's RecyclerView and ViewPager and offers static factories for
 * R.layout.activity_tabs. Each public overload supplies DataBindingUtil.getDefaultComponent() to a
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind and casts to this
 * type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;

public abstract class ActivityTabsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;

    /**
     * Stores the two views in the given order, recyclerView then viewPager; the caller passes them
     * already looked up.
     */
    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    /**
     * If attachToRoot is true the tree is added to root; otherwise root only shapes the layout
     * parameters.
     */
    public static ActivityTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityTabsBinding)inflateInternal(inflater, R.layout.activity_tabs, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses a null parent and no attaching, which leaves the returned view detached.
     */
    public static ActivityTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityTabsBinding)inflateInternal(inflater, R.layout.activity_tabs, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from activity_tabs.
     */
    public static ActivityTabsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabsBinding bind(View view, Object bindingComponent) {
        return (ActivityTabsBinding)bind(bindingComponent, view, R.layout.activity_tabs);
    }
}
