/*
 * Typed handle for the item_ranking layout. It exposes imageView and textView, plus the root
 * LinearLayout as layout. It holds a bindable RankModel.Rank in mNews and provides inflate and
 * bind forms that route to the deprecated overloads with the default component. setNews is
 * abstract; its implementation fills the views bound by expression.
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
import com.bravatia.app.bean.RankModel;

/**
 * Binding for R.layout.item_ranking.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {
    /**
     * Set once from mapped slots; in the shown implementation, layout is the root view itself at
     * slot 0.
     */
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textView;
    @Bindable
    protected RankModel.Rank mNews;

    /**
     * The implementation passes slots 4, 0 and 5 in this parameter order, so any reordering must
     * be matched there.
     */
    protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout layout
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }
    public abstract void setNews(RankModel.Rank News);
    public RankModel.Rank getNews() {
        return mNews;
    }

    public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ItemRankingBinding)inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, bindingComponent);
    }
    public static ItemRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent; the caller must add the returned root to a container.
        return (ItemRankingBinding)inflateInternal(inflater, R.layout.item_ranking, null, false, bindingComponent);
    }
    public static ItemRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingBinding bind(View view, Object bindingComponent) {
        // The view must come from item_ranking, and the result is cast to this type.
        return (ItemRankingBinding)bind(bindingComponent, view, R.layout.item_ranking);
    }
}
