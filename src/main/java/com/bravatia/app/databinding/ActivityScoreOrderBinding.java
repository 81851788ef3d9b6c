/*
 * Declares the binding for the score-order layout. It exposes a RecyclerView and a ViewPager as
 * final fields filled by the subclass constructor. Static inflate and bind factories target
 * R.layout.activity_score_order. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call inflateInternal or
 * the inherited bind and cast the result to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;

public abstract class ActivityScoreOrderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ViewPager viewPager;

    /**
     * The subclass passes 0 for _localFieldCount because no observable fields are tracked.
     */
    protected ActivityScoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    public static ActivityScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only to produce layout parameters.
        return (ActivityScoreOrderBinding)inflateInternal(inflater, R.layout.activity_score_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityScoreOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityScoreOrderBinding)inflateInternal(inflater, R.layout.activity_score_order, null, false, bindingComponent);
    }
    public static ActivityScoreOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreOrderBinding bind(View view, Object bindingComponent) {
        return (ActivityScoreOrderBinding)bind(bindingComponent, view, R.layout.activity_score_order);
    }
}
