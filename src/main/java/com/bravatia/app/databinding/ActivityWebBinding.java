/*
 * Typed handle for the activity_web layout that exposes its WebView. Every inflate or bind
 * overload without a component fills in DataBindingUtil's default one. The component-taking
 * overload then calls inflateInternal or bind with R.layout.activity_web and casts the result to
 * this type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bravatia.app.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final WebView webView;

    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here from the view a subclass found; being final, it never changes afterwards.
        this.webView = webView;
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view without a parent, so the
        // caller must attach it.
        return (ActivityWebBinding)inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }
    public static ActivityWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebBinding bind(View view, Object bindingComponent) {
        return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
    }
}
