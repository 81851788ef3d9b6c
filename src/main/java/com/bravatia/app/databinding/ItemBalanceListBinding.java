/*
 * Defines the abstract data-binding type for the item_balance_list layout, holding the bound
 * HomeListData value and static factories that inflate the layout or attach to a view that already
 * exists. It exposes no view as a field, so the constructor only forwards to the base class.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones, which cast the base-class result.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.ListData;

/**
 * Binding for R.layout.item_balance_list.
 */
public abstract class ItemBalanceListBinding extends ViewDataBinding {
    @Bindable
    protected ListData.Adv.HomeListData mNews;

    protected ItemBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNews(ListData.Adv.HomeListData News);
    public ListData.Adv.HomeListData getNews() {
        return mNews;
    }

    public static ItemBalanceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemBalanceListBinding)inflateInternal(inflater, R.layout.item_balance_list, root, attachToRoot, bindingComponent);
    }
    public static ItemBalanceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere.
        return (ItemBalanceListBinding)inflateInternal(inflater, R.layout.item_balance_list, null, false, bindingComponent);
    }
    public static ItemBalanceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceListBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from item_balance_list rather than creating one.
        return (ItemBalanceListBinding)bind(bindingComponent, view, R.layout.item_balance_list);
    }
}
