/*
 * Declares the score-entry item layout: a text field and a rating bar exposed as fields, plus a
 * bindable order goods entry held in mNews. Subclasses implement setNews to store the entry and
 * schedule a rebind. getNews returns whatever was last stored, which is null before the first set.
 * Static overloads inflate R.layout.item_add_score or bind an existing view, passing the default
 * binding component when none is given.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyOrderModel;

/**
 * Binding for R.layout.item_add_score.
 */
public abstract class ItemAddScoreBinding extends ViewDataBinding {
    public final EditText etContent;
    public final RatingBar ratingBar;
    /**
     * Marked bindable so that change notifications for this entry can reach observers of the
     * binding.
     */
    @Bindable
    protected MyOrderModel.GoodList mNews;

    protected ItemAddScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , RatingBar ratingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ratingBar = ratingBar;
    }
    /**
     * Implementations must store the entry in mNews, because getNews reads only that field.
     */
    public abstract void setNews(MyOrderModel.GoodList News);
    public MyOrderModel.GoodList getNews() {
        return mNews;
    }

    public static ItemAddScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAddScoreBinding)inflateInternal(inflater, R.layout.item_add_score, root, attachToRoot, bindingComponent);
    }
    public static ItemAddScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddScoreBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemAddScoreBinding)inflateInternal(inflater, R.layout.item_add_score, null, false, bindingComponent);
    }
    public static ItemAddScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddScoreBinding bind(View view, Object bindingComponent) {
        return (ItemAddScoreBinding)bind(bindingComponent, view, R.layout.item_add_score);
    }
}
