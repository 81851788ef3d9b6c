/*
 * Typed handle for the item_order_detail layout. It exposes the two views with ids, tvShop and
 * tvSkuName, and holds a bindable MyOrderModel.GoodList in mNews. Its inflate and bind forms
 * forward to the deprecated overloads with the default component. setNews is abstract; the
 * implementation stores the item and fills the other views from it.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;

/**
 * Binding for R.layout.item_order_detail.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {
    /**
     * Both views are set once by the constructor from mapped slots; the implementation writes no
     * text into them.
     */
    public final TextView tvShop;
    public final TextView tvSkuName;
    /**
     * Null until setNews runs; getNews returns it as stored.
     */
    @Bindable
    protected MyOrderModel.GoodList mNews;

    /**
     * The parameter order must match the order in which the implementation passes slots 5 and 6.
     */
    protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvShop
        , TextView tvSkuName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShop = tvShop;
        this.tvSkuName = tvSkuName;
    }
    public abstract void setNews(MyOrderModel.GoodList News);
    public MyOrderModel.GoodList getNews() {
        return mNews;
    }

    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ItemOrderDetailBinding)inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached; the caller must add the returned root to a container.
        return (ItemOrderDetailBinding)inflateInternal(inflater, R.layout.item_order_detail, null, false, bindingComponent);
    }
    public static ItemOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailBinding bind(View view, Object bindingComponent) {
        // The view must come from item_order_detail, and the result is cast to this type.
        return (ItemOrderDetailBinding)bind(bindingComponent, view, R.layout.item_order_detail);
    }
}
