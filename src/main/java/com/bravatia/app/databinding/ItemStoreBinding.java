/*
 * Declares the binding type for the store layout. It holds the grid view and the two LinearLayouts
 * reached by id, the bindable mNews shop, and static factories. Every inflate and bind overload
 * ends in inflateInternal or bind with R.layout.item_store, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). The implementing subclass supplies setNews.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravatia.app.R;
import com.bravatia.app.bean.ShopModel;
import com.fenlavex.mybslibary.utils.BSGridView;

/**
 * Binding for R.layout.item_store.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
    public final BSGridView gridView;
    public final LinearLayout layout;
    public final LinearLayout layoutRed;
    /**
     * The subclass reads this field when it binds. setNews writes it, and getNews returns it as
     * stored.
     */
    @Bindable
    protected ShopModel.Shop mNews;

    protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BSGridView gridView
        , LinearLayout layout
        , LinearLayout layoutRed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.layout = layout;
        this.layoutRed = layoutRed;
    }
    public abstract void setNews(ShopModel.Shop News);
    public ShopModel.Shop getNews() {
        return mNews;
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to ItemStoreBinding, so the layout passed is always item_store.
        return (ItemStoreBinding)inflateInternal(inflater, R.layout.item_store, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent the view is inflated unattached, so the caller adds the root to a parent
        // itself.
        return (ItemStoreBinding)inflateInternal(inflater, R.layout.item_store, null, false, bindingComponent);
    }
    public static ItemStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStoreBinding bind(View view, Object bindingComponent) {
        // Attaches to an already inflated item_store view instead of inflating a new one.
        return (ItemStoreBinding)bind(bindingComponent, view, R.layout.item_store);
    }
}
