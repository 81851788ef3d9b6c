/*
 * Defines the abstract data-binding type for the item_invoice_list layout. It exposes two views
 * reached by id, layoutNumber and tvStatus, holds the bound InvoiceListModel.ListData value, and
 * offers static factories to inflate the layout or bind a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts, which cast the base-class result. The concrete subclass implements setNews.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.InvoiceListModel;

/**
 * Binding for R.layout.item_invoice_list.
 */
public abstract class ItemInvoiceListBinding extends ViewDataBinding {
    /**
     * Both views are filled in by the subclass from its mapped array, and executeBindings never
     * writes to them, so any content or listeners for them are set by callers directly.
     */
    public final LinearLayout layoutNumber;
    public final TextView tvStatus;
    @Bindable
    protected InvoiceListModel.ListData mNews;

    protected ItemInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutNumber
        , TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNumber = layoutNumber;
        this.tvStatus = tvStatus;
    }
    public abstract void setNews(InvoiceListModel.ListData News);
    public InvoiceListModel.ListData getNews() {
        return mNews;
    }

    public static ItemInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemInvoiceListBinding)inflateInternal(inflater, R.layout.item_invoice_list, root, attachToRoot, bindingComponent);
    }
    public static ItemInvoiceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attachment, the inflated root stays detached for the caller to
        // place.
        return (ItemInvoiceListBinding)inflateInternal(inflater, R.layout.item_invoice_list, null, false, bindingComponent);
    }
    public static ItemInvoiceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInvoiceListBinding bind(View view, Object bindingComponent) {
        return (ItemInvoiceListBinding)bind(bindingComponent, view, R.layout.item_invoice_list);
    }
}
