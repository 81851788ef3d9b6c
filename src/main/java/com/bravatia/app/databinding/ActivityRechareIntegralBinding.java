/*
 * Gives typed access to the activity_rechare_integral layout's grid and its next and point text
 * views. No data variable is declared, so other code fills these views directly. Each static
 * factory inflates R.layout.activity_rechare_integral, or binds a view already inflated from it,
 * through ViewDataBinding. The default component is used unless a component is passed.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityRechareIntegralBinding extends ViewDataBinding {
    public final GridView gridView;
    public final TextView tvNext;
    public final TextView tvPoint;

    /**
     * Receives the views in the order the subclass reads them from its mapped array and keeps each
     * in a final field.
     */
    protected ActivityRechareIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridView
        , TextView tvNext
        , TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.tvNext = tvNext;
        this.tvPoint = tvPoint;
    }

    /**
     * Uses the default component; with attachToRoot false, root only provides layout parameters.
     */
    public static ActivityRechareIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechareIntegralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRechareIntegralBinding)inflateInternal(inflater, R.layout.activity_rechare_integral, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned view is unattached.
     */
    public static ActivityRechareIntegralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechareIntegralBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRechareIntegralBinding)inflateInternal(inflater, R.layout.activity_rechare_integral, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_rechare_integral.
     */
    public static ActivityRechareIntegralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechareIntegralBinding bind(View view, Object bindingComponent) {
        return (ActivityRechareIntegralBinding)bind(bindingComponent, view, R.layout.activity_rechare_integral);
    }
}
