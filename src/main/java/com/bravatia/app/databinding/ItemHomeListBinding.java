/*
 * Declares the view handles and the bindable GoodsList item for the item_home_list row, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * public factory supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls inflateInternal or bind with R.layout.item_home_list and casts the
 * result. Subclasses implement setNews, and getNews returns the stored field.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;

public abstract class ItemHomeListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView tvSales;
    public final TextView tvTitle;
    public final View view;
    @Bindable
    protected GoodsList mNews;

    protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView tvSales
        , TextView tvTitle
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.tvSales = tvSales;
        this.tvTitle = tvTitle;
        this.view = view;
    }
    public abstract void setNews(GoodsList News);
    public GoodsList getNews() {
        return mNews;
    }

    public static ItemHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot pass through unchanged, so the caller decides whether the
        // row is attached immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeListBinding)inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is supplied, so the row is inflated detached, with attachToRoot false.
        return (ItemHomeListBinding)inflateInternal(inflater, R.layout.item_home_list, null, false, bindingComponent);
    }
    public static ItemHomeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeListBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated item_home_list view instead of inflating one.
        return (ItemHomeListBinding)bind(bindingComponent, view, R.layout.item_home_list);
    }
}
