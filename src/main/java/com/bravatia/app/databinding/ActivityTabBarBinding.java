/*
 * Holds the bottom navigation view of the tab bar layout and static factories for
 * R.layout.activity_tab_bar. Public overloads add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated ones that take an explicit component. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import com.bravatia.app.R;

public abstract class ActivityTabBarBinding extends ViewDataBinding {
    public final PageNavigationView pagerBottomTab;

    /**
     * Stores pagerBottomTab as passed; the subclass is responsible for finding it in _root.
     */
    protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PageNavigationView pagerBottomTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerBottomTab = pagerBottomTab;
    }

    /**
     * root supplies layout parameters, and the tree joins it only when attachToRoot is true.
     */
    public static ActivityTabBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityTabBarBinding)inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given and nothing is attached, so the caller must place the returned root.
     */
    public static ActivityTabBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityTabBarBinding)inflateInternal(inflater, R.layout.activity_tab_bar, null, false, bindingComponent);
    }
    /**
     * Binds an existing activity_tab_bar tree instead of inflating a new one.
     */
    public static ActivityTabBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabBarBinding bind(View view, Object bindingComponent) {
        return (ActivityTabBarBinding)bind(bindingComponent, view, R.layout.activity_tab_bar);
    }
}
