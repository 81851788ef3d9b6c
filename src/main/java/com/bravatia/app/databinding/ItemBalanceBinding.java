/*
 * Defines the abstract data-binding type for the item_balance layout. It holds the tv_number view
 * reached by id, the bound PointDetailModel.Rank value, and static factories that inflate the
 * layout or attach to a view that already exists. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload, which hands the layout id to the
 * base class and casts the result. The concrete subclass supplies setNews.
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
import com.bravatia.app.bean.PointDetailModel;

/**
 * Binding for R.layout.item_balance.
 */
public abstract class ItemBalanceBinding extends ViewDataBinding {
    public final TextView tvNumber;
    /**
     * Stored here so getNews can return it; only the subclass setter writes it and schedules a
     * rebind.
     */
    @Bindable
    protected PointDetailModel.Rank mNews;

    protected ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNumber = tvNumber;
    }
    public abstract void setNews(PointDetailModel.Rank News);
    public PointDetailModel.Rank getNews() {
        return mNews;
    }

    public static ItemBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot is passed straight through, so with true the inflated tree is added to root
        // during this call.
        return (ItemBalanceBinding)inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, bindingComponent);
    }
    public static ItemBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with no attachment leaves the inflated root detached, for the caller to
        // place.
        return (ItemBalanceBinding)inflateInternal(inflater, R.layout.item_balance, null, false, bindingComponent);
    }
    public static ItemBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBalanceBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from item_balance instead of inflating a new one.
        return (ItemBalanceBinding)bind(bindingComponent, view, R.layout.item_balance);
    }
}
