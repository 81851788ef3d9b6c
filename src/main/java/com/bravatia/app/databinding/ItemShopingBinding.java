/*
 * Declares the typed binding for the item_shoping layout. It exposes a check box, a delete icon, a
 * BSListView and the shop name text view, and holds one bindable CartList.ListData shop entry. The
 * static inflate and bind methods route through the ViewDataBinding base with this layout id and
 * an optional binding component. The subclass supplies setNews and writes only the shop name, so
 * the other exposed views are left to callers.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartList;
import com.fenlavex.mybslibary.utils.BSListView;

/**
 * Binding for R.layout.item_shoping.
 */
public abstract class ItemShopingBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ImageView ivDelete;
    public final BSListView listView;
    public final TextView tvShop;
    @Bindable
    protected CartList.ListData mNews;

    /**
     * The subclass passes these views already cast. Their slot numbers in the layout map do not
     * follow this parameter order.
     */
    protected ItemShopingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , ImageView ivDelete
        , BSListView listView
        , TextView tvShop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivDelete = ivDelete;
        this.listView = listView;
        this.tvShop = tvShop;
    }
    public abstract void setNews(CartList.ListData News);
    public CartList.ListData getNews() {
        return mNews;
    }

    public static ItemShopingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemShopingBinding)inflateInternal(inflater, R.layout.item_shoping, root, attachToRoot, bindingComponent);
    }
    public static ItemShopingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return (ItemShopingBinding)inflateInternal(inflater, R.layout.item_shoping, null, false, bindingComponent);
    }
    public static ItemShopingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopingBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base class which implementation to return, which the cast relies
        // on.
        return (ItemShopingBinding)bind(bindingComponent, view, R.layout.item_shoping);
    }
}
