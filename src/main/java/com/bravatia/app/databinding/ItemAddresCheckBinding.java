/*
 * Declares the checkable address item layout: a CheckBox exposed as a field and a bindable address
 * entry in mNews. The subclass's setNews stores the entry, and the item's text reflects it after
 * the next rebind. getNews returns the last stored entry, or null if none has been set. Static
 * overloads inflate R.layout.item_addres_check or wrap an existing view, using the default binding
 * component unless one is given.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;

/**
 * Binding for R.layout.item_addres_check.
 */
public abstract class ItemAddresCheckBinding extends ViewDataBinding {
    /**
     * The only view exposed to callers; the address text views stay private to the subclass.
     */
    public final CheckBox checkbox;
    @Bindable
    protected AddressListModel.Adv.ListData mNews;

    protected ItemAddresCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
    public abstract void setNews(AddressListModel.Adv.ListData News);
    public AddressListModel.Adv.ListData getNews() {
        return mNews;
    }

    public static ItemAddresCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddresCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the binding built for this layout id being of this class.
        return (ItemAddresCheckBinding)inflateInternal(inflater, R.layout.item_addres_check, root, attachToRoot, bindingComponent);
    }
    public static ItemAddresCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddresCheckBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemAddresCheckBinding)inflateInternal(inflater, R.layout.item_addres_check, null, false, bindingComponent);
    }
    public static ItemAddresCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddresCheckBinding bind(View view, Object bindingComponent) {
        return (ItemAddresCheckBinding)bind(bindingComponent, view, R.layout.item_addres_check);
    }
}
