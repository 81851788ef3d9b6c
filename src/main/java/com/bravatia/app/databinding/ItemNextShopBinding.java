/*
 * Gives callers typed entry points to the item_next_shop layout. The inflate forms create a new
 * view tree, and bind wraps a view already inflated from that layout. Each form without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The type declares no views or variables of its own.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;

/**
 * Binding for R.layout.item_next_shop.
 */
public abstract class ItemNextShopBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged; the shown implementation passes 0.
     */
    protected ItemNextShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemNextShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (ItemNextShopBinding)inflateInternal(inflater, R.layout.item_next_shop, root, attachToRoot, bindingComponent);
    }
    public static ItemNextShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShopBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ItemNextShopBinding)inflateInternal(inflater, R.layout.item_next_shop, null, false, bindingComponent);
    }
    public static ItemNextShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNextShopBinding bind(View view, Object bindingComponent) {
        // The view must come from item_next_shop; the result is cast to this type.
        return (ItemNextShopBinding)bind(bindingComponent, view, R.layout.item_next_shop);
    }
}
