/*
 * Declares the binding for the score-list layout. Two final fields expose the ListView and
 * SmartRefreshLayout that a subclass constructor supplies, and static factories either inflate
 * R.layout.activity_score_list or bind a view that is already inflated. The overloads without a
 * component delegate to the deprecated ones using DataBindingUtil.getDefaultComponent(). Every
 * path therefore ends in inflateInternal or the inherited bind with this layout id, and the result
 * is cast to this type.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityScoreListBinding extends ViewDataBinding {
    public final ListView listView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ActivityScoreListBindingImpl passes 0.
     */
    protected ActivityScoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityScoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityScoreListBinding)inflateInternal(inflater, R.layout.activity_score_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityScoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot set to false, the inflated view comes back without
        // being attached to any parent.
        return (ActivityScoreListBinding)inflateInternal(inflater, R.layout.activity_score_list, null, false, bindingComponent);
    }
    public static ActivityScoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScoreListBinding bind(View view, Object bindingComponent) {
        return (ActivityScoreListBinding)bind(bindingComponent, view, R.layout.activity_score_list);
    }
}
