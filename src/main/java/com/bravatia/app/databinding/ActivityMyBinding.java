/*
 * Declares the binding type for the activity_my layout. It holds final references to the seven
 * views that have ids and a bindable MyData.Data in mNews, and it offers static factories that
 * either inflate the layout or attach to a view already inflated. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, so every
 * path ends in inflateInternal or bind with R.layout.activity_my. The concrete subclass supplies
 * the views through the constructor and implements setNews, which writes mNews and schedules the
 * view refresh.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;

public abstract class ActivityMyBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCod;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivAva;

    @NonNull
    public final LinearLayout layoutAva;

    @NonNull
    public final LinearLayout layoutCode;

    @NonNull
    public final LinearLayout layoutCode2;

    @NonNull
    public final TextView tvNext;

    @Bindable
    protected MyData.Data mNews;

    /**
     * The subclass passes the views in this parameter order, each resolved from its own slot
     * index, and _localFieldCount goes unchanged to the base class.
     */
    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCod
        , EditText etName
        , ImageView ivAva
        , LinearLayout layoutAva
        , LinearLayout layoutCode
        , LinearLayout layoutCode2
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCod = etCod;
        this.etName = etName;
        this.ivAva = ivAva;
        this.layoutAva = layoutAva;
        this.layoutCode = layoutCode;
        this.layoutCode2 = layoutCode2;
        this.tvNext = tvNext;
    }

    /**
     * Null is accepted; the subclass then writes null text and a null image source on the next
     * refresh.
     */
    public abstract void setNews(@Nullable MyData.Data news);

    @Nullable
    public MyData.Data getNews() {
        return mNews;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false mean the returned binding's root view has no parent yet.
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
    }

    public static ActivityMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root inflated from R.layout.activity_my, so the base
        // class yields a binding of this type.
        return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
    }
}
