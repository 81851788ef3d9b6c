/*
 * Keeps typed references to the sort screen's grid, two icons, two row layouts, refresh container
 * and three labels, and supplies static factories for R.layout.activity_sort. Inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(), while the deprecated forms
 * take one explicitly.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivitySortBinding extends ViewDataBinding {
    public final GridView gridList;
    public final ImageView ivThree;
    public final ImageView ivTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must match each
     * argument by name; the constructor only stores them.
     */
    protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridList
        , ImageView ivThree
        , ImageView ivTwo
        , LinearLayout layoutThree
        , LinearLayout layoutTwo
        , SmartRefreshLayout refreshLayout
        , TextView tvOne
        , TextView tvThree
        , TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridList = gridList;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.refreshLayout = refreshLayout;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * When attachToRoot is false the inflated tree is not added to root, and root serves only for
     * layout parameters.
     */
    public static ActivitySortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySortBinding)inflateInternal(inflater, R.layout.activity_sort, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false for attaching, so the returned root view is left detached.
     */
    public static ActivitySortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySortBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySortBinding)inflateInternal(inflater, R.layout.activity_sort, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing activity_sort view tree rather than inflating a new one.
     */
    public static ActivitySortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySortBinding bind(View view, Object bindingComponent) {
        return (ActivitySortBinding)bind(bindingComponent, view, R.layout.activity_sort);
    }
}
