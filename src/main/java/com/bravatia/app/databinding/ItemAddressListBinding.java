/*
 * Declares the address list item binding, which exposes no views as fields and holds only a
 * bindable address entry in mNews. The subclass's setNews stores the entry and schedules a rebind.
 * getNews returns the last stored entry, or null if none has been set. Static overloads inflate
 * R.layout.item_address_list or bind an existing view, using the default binding component unless
 * one is supplied.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.AddressListModel;

/**
 * Binding for R.layout.item_address_list.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
    @Bindable
    protected AddressListModel.Adv.ListData mNews;

    /**
     * Passes no views to the base class, since every view of this layout stays private to the
     * subclass.
     */
    protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNews(AddressListModel.Adv.ListData News);
    public AddressListModel.Adv.ListData getNews() {
        return mNews;
    }

    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAddressListBinding)inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemAddressListBinding)inflateInternal(inflater, R.layout.item_address_list, null, false, bindingComponent);
    }
    public static ItemAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressListBinding bind(View view, Object bindingComponent) {
        // The cast relies on the base class returning this layout's binding for an existing view
        // of R.layout.item_address_list.
        return (ItemAddressListBinding)bind(bindingComponent, view, R.layout.item_address_list);
    }
}
