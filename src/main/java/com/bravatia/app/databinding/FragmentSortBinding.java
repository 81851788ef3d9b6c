/*
 * Typed holder for the sort screen's search LinearLayout, RecyclerView and ViewPager. Static
 * factories inflate R.layout.fragment_sort or bind an existing view and cast the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work through inflateInternal or the base class bind.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravatia.app.R;

public abstract class FragmentSortBinding extends ViewDataBinding {
    public final LinearLayout layoutSearch;
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;

    /**
     * Views arrive from a subclass that located them in the layout; the three final fields are
     * assigned once here.
     */
    protected FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutSearch
        , RecyclerView recyclerView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    /**
     * Inflates into root's layout parameters, attaching only when attachToRoot is true.
     */
    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentSortBinding)inflateInternal(inflater, R.layout.fragment_sort, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attach, so the caller decides where the returned root goes.
     */
    public static FragmentSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentSortBinding)inflateInternal(inflater, R.layout.fragment_sort, null, false, bindingComponent);
    }
    public static FragmentSortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSortBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view against R.layout.fragment_sort and casts it to this type.
        return (FragmentSortBinding)bind(bindingComponent, view, R.layout.fragment_sort);
    }
}
