/*
 * Defines the abstract data-binding type for the item_my_score layout. It exposes four views
 * reached by id (ivDelete, ivHead, layoutGoods and tvName) and keeps the bound
 * EvaluateListData.ListData value. It also provides static factories to inflate the layout or bind
 * a view that already exists. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which cast what the base class returns.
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
import com.bravatia.app.bean.EvaluateListData;

/**
 * Binding for R.layout.item_my_score.
 */
public abstract class ItemMyScoreBinding extends ViewDataBinding {
    /**
     * These four views are assigned once from the subclass constructor and are never written from
     * the bound value, so any content or listeners for them are up to the caller.
     */
    public final ImageView ivDelete;
    public final ImageView ivHead;
    public final LinearLayout layoutGoods;
    public final TextView tvName;
    @Bindable
    protected EvaluateListData.ListData mNews;

    protected ItemMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , ImageView ivHead
        , LinearLayout layoutGoods
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivHead = ivHead;
        this.layoutGoods = layoutGoods;
        this.tvName = tvName;
    }
    /**
     * Implemented by the subclass, which stores the value, marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setNews(EvaluateListData.ListData News);
    public EvaluateListData.ListData getNews() {
        return mNews;
    }

    public static ItemMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMyScoreBinding)inflateInternal(inflater, R.layout.item_my_score, root, attachToRoot, bindingComponent);
    }
    public static ItemMyScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyScoreBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemMyScoreBinding)inflateInternal(inflater, R.layout.item_my_score, null, false, bindingComponent);
    }
    public static ItemMyScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyScoreBinding bind(View view, Object bindingComponent) {
        return (ItemMyScoreBinding)bind(bindingComponent, view, R.layout.item_my_score);
    }
}
