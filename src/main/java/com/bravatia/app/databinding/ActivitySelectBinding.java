/*
 * Declares the binding for the selection layout. It exposes three TextViews as final fields that a
 * subclass constructor fills. Static factories inflate R.layout.activity_select or bind an already
 * inflated view. The overloads without a component call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those overloads cast the result of inflateInternal or
 * the inherited bind to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivitySelectBinding extends ViewDataBinding {
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * _localFieldCount is 0 from ActivitySelectBindingImpl, so the base tracks no observable
     * fields.
     */
    protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , TextView textView2
        , TextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public static ActivitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectBinding)inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the view is returned without being
        // attached.
        return (ActivitySelectBinding)inflateInternal(inflater, R.layout.activity_select, null, false, bindingComponent);
    }
    public static ActivitySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBinding bind(View view, Object bindingComponent) {
        return (ActivitySelectBinding)bind(bindingComponent, view, R.layout.activity_select);
    }
}
