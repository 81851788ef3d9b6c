/*
 * Defines the abstract data-binding type for the item_next_shop2 layout. It holds the bound
 * CartDetailList.ListData2 value and static factories to inflate the layout or bind a view that
 * already exists. It exposes no view as a field, so the constructor only forwards to the base
 * class. Overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which cast the base-class result to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartDetailList;

/**
 * Binding for R.layout.item_next_shop2.
 */
public abstract class ItemNextShop2Binding extends ViewDataBinding {
    @Bindable
    protected CartDetailList.ListData2 mNews;

    protected ItemNextShop2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The abstract setter is how callers hand in a value; getNews only returns the stored field.
     */
    public abstract void setNews(CartDetailList.ListData2 News);
    public CartDetailList.ListData2 getNews() {
        return mNews;
    }

    public static ItemNextShop2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShop2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNextShop2Binding)inflateInternal(inflater, R.layout.item_next_shop2, root, attachToRoot, bindingComponent);
    }
    public static ItemNextShop2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShop2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNextShop2Binding)inflateInternal(inflater, R.layout.item_next_shop2, null, false, bindingComponent);
    }
    public static ItemNextShop2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShop2Binding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from item_next_shop2 instead of inflating a new one.
        return (ItemNextShop2Binding)bind(bindingComponent, view, R.layout.item_next_shop2);
    }
}
