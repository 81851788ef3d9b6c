/*
 * Declares the view handles and the bindable IntegralShopModel.Integral item for the item_integral
 * row, plus static factories that inflate that layout or bind to a view already inflated from it.
 * Public factories add DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call inflateInternal or bind with R.layout.item_integral and cast the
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
import com.bravatia.app.bean.IntegralShopModel;

public abstract class ItemIntegralBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView tvTitle;
    @Bindable
    protected IntegralShopModel.Integral mNews;

    protected ItemIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.tvTitle = tvTitle;
    }
    public abstract void setNews(IntegralShopModel.Integral News);
    public IntegralShopModel.Integral getNews() {
        return mNews;
    }

    public static ItemIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot are passed through, so the caller controls whether the row
        // is attached at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemIntegralBinding)inflateInternal(inflater, R.layout.item_integral, root, attachToRoot, bindingComponent);
    }
    public static ItemIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntegralBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the row is inflated detached, with attachToRoot false.
        return (ItemIntegralBinding)inflateInternal(inflater, R.layout.item_integral, null, false, bindingComponent);
    }
    public static ItemIntegralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntegralBinding bind(View view, Object bindingComponent) {
        // Builds the binding for a view already inflated from item_integral instead of inflating a
        // new one.
        return (ItemIntegralBinding)bind(bindingComponent, view, R.layout.item_integral);
    }
}
