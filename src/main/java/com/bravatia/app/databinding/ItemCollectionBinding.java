/*
 * Declares the view handles and the bindable CollectionData.ListData item for the item_collection
 * row, plus static factories that inflate that layout or attach to a view already inflated from
 * it. Each public factory supplies DataBindingUtil's default component and delegates to the
 * deprecated overload that takes an explicit component. That overload calls inflateInternal or
 * bind with R.layout.item_collection and casts the result. Subclasses supply setNews, and getNews
 * returns the stored field.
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
import com.bravatia.app.bean.CollectionData;

public abstract class ItemCollectionBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView tvTitle;
    public final View view;
    @Bindable
    protected CollectionData.ListData mNews;

    protected ItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView tvTitle
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.tvTitle = tvTitle;
        this.view = view;
    }
    public abstract void setNews(CollectionData.ListData News);
    public CollectionData.ListData getNews() {
        return mNews;
    }

    public static ItemCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, so the caller decides whether the
        // row is added to the parent right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCollectionBinding)inflateInternal(inflater, R.layout.item_collection, root, attachToRoot, bindingComponent);
    }
    public static ItemCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the row is inflated detached, with attachToRoot fixed at false.
        return (ItemCollectionBinding)inflateInternal(inflater, R.layout.item_collection, null, false, bindingComponent);
    }
    public static ItemCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCollectionBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated instead of creating a new one; the layout id tells
        // bind which binding to build.
        return (ItemCollectionBinding)bind(bindingComponent, view, R.layout.item_collection);
    }
}
