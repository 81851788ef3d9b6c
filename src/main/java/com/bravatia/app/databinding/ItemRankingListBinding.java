/*
 * Declares the typed binding for the ranking list item layout. It exposes the layout's ImageView
 * and holds one bindable HomeListData value. Its static inflate and bind methods all resolve to
 * R.layout.item_ranking_list and hand that id to the ViewDataBinding base, which returns the
 * concrete binding cast to this type. The subclass supplies setNews and decides how the value
 * reaches the views.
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
import com.bravatia.app.bean.ListData;

/**
 * Binding for R.layout.item_ranking_list.
 */
public abstract class ItemRankingListBinding extends ViewDataBinding {
    public final ImageView imageView;
    /**
     * Read by getNews and by the subclass during a binding pass; the subclass's setNews writes it
     * and also raises the matching dirty flag.
     */
    @Bindable
    protected ListData.Adv.HomeListData mNews;

    protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setNews(ListData.Adv.HomeListData News);
    public ListData.Adv.HomeListData getNews() {
        return mNews;
    }

    public static ItemRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever component is registered with DataBindingUtil as the default,
        // which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRankingListBinding)inflateInternal(inflater, R.layout.item_ranking_list, root, attachToRoot, bindingComponent);
    }
    public static ItemRankingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and its XML layout params are
        // not applied.
        return (ItemRankingListBinding)inflateInternal(inflater, R.layout.item_ranking_list, null, false, bindingComponent);
    }
    public static ItemRankingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingListBinding bind(View view, Object bindingComponent) {
        // The layout id lets the base class choose the implementation for this layout, which is
        // what makes the cast hold.
        return (ItemRankingListBinding)bind(bindingComponent, view, R.layout.item_ranking_list);
    }
}
