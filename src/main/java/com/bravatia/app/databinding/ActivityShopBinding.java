/*
 * Declares the binding for the shop layout. It exposes nine view fields and one bindable variable,
 * mNews, of type ShopDetailModel.Data. A subclass constructor fills the view fields and implements
 * setNews, while getNews reads the stored value back. Static factories either inflate
 * R.layout.activity_shop or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which cast the result of
 * inflateInternal or the inherited bind to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;
import com.bravatia.app.bean.ShopDetailModel;

public abstract class ActivityShopBinding extends ViewDataBinding {
    public final ImageView ivRed;
    public final TextView ivToShop;
    public final LinearLayout layoutNavigation;
    public final RecyclerView recyclerContent;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView;
    public final Toolbar toolbar;
    public final TextView tvNumber;
    /**
     * mNews is null until setNews is called. Its value feeds the text of a view that the subclass
     * keeps privately, so it is written only through setNews, which also marks the binding dirty.
     */
    @Bindable
    protected ShopDetailModel.Data mNews;

    /**
     * The subclass passes 0 for _localFieldCount. mNews is a plain variable, not an observed
     * field, so changes made inside the Data object are not picked up unless setNews is called
     * again.
     */
    protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRed
        , TextView ivToShop
        , LinearLayout layoutNavigation
        , RecyclerView recyclerContent
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView textView
        , Toolbar toolbar
        , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRed = ivRed;
        this.ivToShop = ivToShop;
        this.layoutNavigation = layoutNavigation;
        this.recyclerContent = recyclerContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
    }
    /**
     * An implementation must store the value in mNews and request a rebind.
     * ActivityShopBindingImpl also sets its 0x1 dirty flag and notifies property id 1.
     */
    public abstract void setNews(ShopDetailModel.Data News);
    /**
     * getNews returns the last value passed to setNews, or null if setNews has not been called.
     */
    public ShopDetailModel.Data getNews() {
        return mNews;
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityShopBinding)inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the view comes back unattached.
        return (ActivityShopBinding)inflateInternal(inflater, R.layout.activity_shop, null, false, bindingComponent);
    }
    public static ActivityShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopBinding bind(View view, Object bindingComponent) {
        return (ActivityShopBinding)bind(bindingComponent, view, R.layout.activity_shop);
    }
}
