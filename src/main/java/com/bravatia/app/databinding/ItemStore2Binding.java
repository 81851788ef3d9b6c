/*
 * Declares the typed binding for the item_store2 layout. It exposes the layout's ImageView and
 * holds one bindable GoodsList value, read through getNews. The concrete subclass implements
 * setNews. The static inflate and bind methods hand this layout id and an optional binding
 * component to the ViewDataBinding base, which returns that subclass cast to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;

/**
 * Binding for R.layout.item_store2.
 */
public abstract class ItemStore2Binding extends ViewDataBinding {
    public final ImageView imageView;
    @Bindable
    protected GoodsList mNews;

    protected ItemStore2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setNews(GoodsList News);
    public GoodsList getNews() {
        return mNews;
    }

    public static ItemStore2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStore2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemStore2Binding)inflateInternal(inflater, R.layout.item_store2, root, attachToRoot, bindingComponent);
    }
    public static ItemStore2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStore2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return (ItemStore2Binding)inflateInternal(inflater, R.layout.item_store2, null, false, bindingComponent);
    }
    public static ItemStore2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStore2Binding bind(View view, Object bindingComponent) {
        // The layout id lets the base class choose the implementation for this layout, which is
        // what makes the cast hold.
        return (ItemStore2Binding)bind(bindingComponent, view, R.layout.item_store2);
    }
}
