/*
 * Declares the binding type for a withdrawal list row. No views are exposed by id, only the
 * bindable mNews list entry, which is read through getNews and written by the subclass's setNews.
 * Static inflate and bind overloads build or attach the R.layout.item_withdrawal_list view, and
 * the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.WithDrawaModel;

/**
 * Binding for R.layout.item_withdrawal_list.
 */
public abstract class ItemWithdrawalListBinding extends ViewDataBinding {
    /**
     * Holds the latest withdrawal entry. It may be null, in which case both row texts are bound to
     * null.
     */
    @Bindable
    protected WithDrawaModel.ListData mNews;

    protected ItemWithdrawalListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNews(WithDrawaModel.ListData News);
    public WithDrawaModel.ListData getNews() {
        return mNews;
    }

    public static ItemWithdrawalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the row is added to root; the result is cast to this type.
        return (ItemWithdrawalListBinding)inflateInternal(inflater, R.layout.item_withdrawal_list, root, attachToRoot, bindingComponent);
    }
    public static ItemWithdrawalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return (ItemWithdrawalListBinding)inflateInternal(inflater, R.layout.item_withdrawal_list, null, false, bindingComponent);
    }
    public static ItemWithdrawalListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalListBinding bind(View view, Object bindingComponent) {
        // Binds an existing item_withdrawal_list view and casts the result to this type.
        return (ItemWithdrawalListBinding)bind(bindingComponent, view, R.layout.item_withdrawal_list);
    }
}
