/*
 * Defines the abstract data-binding type for the item_card_list layout. It keeps the layoutColor
 * container passed in by a subclass, the bound CardModel.Adv.ListData value, and static factories.
 * Factories without a component argument supply DataBindingUtil's default component and delegate
 * to deprecated overloads, which inflate or bind item_card_list through the base class and cast
 * the result. setNews is left to the subclass.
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
import com.bravatia.app.bean.CardModel;

/**
 * Binding for R.layout.item_card_list.
 */
public abstract class ItemCardListBinding extends ViewDataBinding {
    /**
     * Public and final so callers can reach this container directly; it is fixed once the
     * constructor assigns it.
     */
    public final LinearLayout layoutColor;
    @Bindable
    protected CardModel.Adv.ListData mNews;

    protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutColor = layoutColor;
    }
    public abstract void setNews(CardModel.Adv.ListData News);
    public CardModel.Adv.ListData getNews() {
        return mNews;
    }

    public static ItemCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root during this call; the return value
        // is the binding, not the view.
        return (ItemCardListBinding)inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemCardListBinding)inflateInternal(inflater, R.layout.item_card_list, null, false, bindingComponent);
    }
    public static ItemCardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardListBinding bind(View view, Object bindingComponent) {
        return (ItemCardListBinding)bind(bindingComponent, view, R.layout.item_card_list);
    }
}
