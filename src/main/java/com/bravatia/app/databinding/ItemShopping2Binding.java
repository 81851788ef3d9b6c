/*
 * Declares the typed binding for the item_shopping2 layout, which shows one CartList.ListData2
 * line. It exposes the check box, close icon, a LinearLayout and the add and subtract text views
 * to callers. The bindable item lives here with a getter, while the subclass implements setNews
 * and the binding pass. The static inflate and bind methods pass this layout id and an optional
 * binding component to the ViewDataBinding base, which creates the concrete binding.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartList;

/**
 * Binding for R.layout.item_shopping2.
 */
public abstract class ItemShopping2Binding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ImageView ivClose;
    public final LinearLayout layout;
    public final TextView tvAdd;
    public final TextView tvSub;
    @Bindable
    protected CartList.ListData2 mNews;

    /**
     * The subclass passes these views already cast, in this parameter order, which differs from
     * their slot numbers in the layout map.
     */
    protected ItemShopping2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , ImageView ivClose
        , LinearLayout layout
        , TextView tvAdd
        , TextView tvSub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivClose = ivClose;
        this.layout = layout;
        this.tvAdd = tvAdd;
        this.tvSub = tvSub;
    }
    public abstract void setNews(CartList.ListData2 News);
    public CartList.ListData2 getNews() {
        return mNews;
    }

    public static ItemShopping2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopping2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemShopping2Binding)inflateInternal(inflater, R.layout.item_shopping2, root, attachToRoot, bindingComponent);
    }
    public static ItemShopping2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopping2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is returned detached and without its XML layout
        // params.
        return (ItemShopping2Binding)inflateInternal(inflater, R.layout.item_shopping2, null, false, bindingComponent);
    }
    public static ItemShopping2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopping2Binding bind(View view, Object bindingComponent) {
        // The layout id lets the base class pick the implementation for this layout, which the
        // cast depends on.
        return (ItemShopping2Binding)bind(bindingComponent, view, R.layout.item_shopping2);
    }
}
