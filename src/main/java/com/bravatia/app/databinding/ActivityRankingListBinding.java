/*
 * Gives typed access to the activity_ranking_list layout's grid and image view; it holds no bound
 * data. The static inflate and bind methods all resolve to ViewDataBinding calls on
 * R.layout.activity_ranking_list, with the default component or a supplied one. The subclass
 * passes the two mapped views through the protected constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bravatia.app.R;

public abstract class ActivityRankingListBinding extends ViewDataBinding {
    public final GridView gridView;
    public final ImageView imageView;

    /**
     * Stores the grid and image in final fields, so they always refer to the views passed in by
     * the subclass.
     */
    protected ActivityRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridView
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.imageView = imageView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the new view.
     */
    public static ActivityRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRankingListBinding)inflateInternal(inflater, R.layout.activity_ranking_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static ActivityRankingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRankingListBinding)inflateInternal(inflater, R.layout.activity_ranking_list, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from activity_ranking_list instead of inflating a new one.
     */
    public static ActivityRankingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingListBinding bind(View view, Object bindingComponent) {
        return (ActivityRankingListBinding)bind(bindingComponent, view, R.layout.activity_ranking_list);
    }
}
