/*
 * Declares the binding for the share layout. It exposes an ImageView and a LinearLayout as final
 * fields that a subclass constructor fills. Static factories inflate R.layout.activity_share or
 * bind an existing view. The component-free overloads call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which cast the result of inflateInternal or the inherited
 * bind to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravatia.app.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
    public final ImageView ivCode;
    public final LinearLayout warpLayout;

    /**
     * _localFieldCount is 0 from ActivityShareBindingImpl.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCode
        , LinearLayout warpLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.warpLayout = warpLayout;
    }

    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // view.
        return (ActivityShareBinding)inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    public static ActivityShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareBinding bind(View view, Object bindingComponent) {
        return (ActivityShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
