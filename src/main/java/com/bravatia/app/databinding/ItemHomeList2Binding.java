/*
 * Declares the view handles and the bindable ListData.Adv.HomeListData item for the
 * item_home_list2 row, plus static factories that inflate that layout or bind to a view already
 * inflated from it. Public factories add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal or bind with R.layout.item_home_list2
 * and cast the result. Subclasses implement setNews, and getNews returns the stored field.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.ListData;

public abstract class ItemHomeList2Binding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView tvSource;
    public final TextView tvTime;
    public final TextView tvTitle;
    @Bindable
    protected ListData.Adv.HomeListData mNews;

    protected ItemHomeList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView tvSource
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    public abstract void setNews(ListData.Adv.HomeListData News);
    public ListData.Adv.HomeListData getNews() {
        return mNews;
    }

    public static ItemHomeList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass straight through, so the caller controls whether the
        // row is added at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeList2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemHomeList2Binding)inflateInternal(inflater, R.layout.item_home_list2, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeList2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeList2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the row is inflated detached, with attachToRoot false.
        return (ItemHomeList2Binding)inflateInternal(inflater, R.layout.item_home_list2, null, false, bindingComponent);
    }
    public static ItemHomeList2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeList2Binding bind(View view, Object bindingComponent) {
        // Builds the binding for a view already inflated from item_home_list2 instead of inflating
        // a new one.
        return (ItemHomeList2Binding)bind(bindingComponent, view, R.layout.item_home_list2);
    }
}
