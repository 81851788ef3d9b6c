/*
 * Gives callers typed entry points to the item_ranking_list2 layout. The inflate forms build a new
 * view tree and bind wraps an existing one. Each form without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The type declares no views or
 * variables.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;

/**
 * Binding for R.layout.item_ranking_list2.
 */
public abstract class ItemRankingList2Binding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged; the shown implementation passes 0.
     */
    protected ItemRankingList2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemRankingList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ItemRankingList2Binding)inflateInternal(inflater, R.layout.item_ranking_list2, root, attachToRoot, bindingComponent);
    }
    public static ItemRankingList2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingList2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // container.
        return (ItemRankingList2Binding)inflateInternal(inflater, R.layout.item_ranking_list2, null, false, bindingComponent);
    }
    public static ItemRankingList2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRankingList2Binding bind(View view, Object bindingComponent) {
        // The view must come from item_ranking_list2, and the result is cast to this type.
        return (ItemRankingList2Binding)bind(bindingComponent, view, R.layout.item_ranking_list2);
    }
}
