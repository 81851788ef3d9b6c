/*
 * Declares the typed binding for the score list item layout. It holds one bindable EvaluateList
 * entry and exposes no named views, so every view is reached only through the subclass. Its static
 * inflate and bind methods pass R.layout.item_score_list and an optional binding component to the
 * ViewDataBinding base, which builds the matching implementation.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;

/**
 * Binding for R.layout.item_score_list.
 */
public abstract class ItemScoreListBinding extends ViewDataBinding {
    @Bindable
    protected GoodsInfoModel.EvaluateList mNews;

    protected ItemScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNews(GoodsInfoModel.EvaluateList News);
    public GoodsInfoModel.EvaluateList getNews() {
        return mNews;
    }

    public static ItemScoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemScoreListBinding)inflateInternal(inflater, R.layout.item_score_list, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return (ItemScoreListBinding)inflateInternal(inflater, R.layout.item_score_list, null, false, bindingComponent);
    }
    public static ItemScoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemScoreListBinding bind(View view, Object bindingComponent) {
        // The layout id lets the base class pick the implementation for this layout.
        return (ItemScoreListBinding)bind(bindingComponent, view, R.layout.item_score_list);
    }
}
