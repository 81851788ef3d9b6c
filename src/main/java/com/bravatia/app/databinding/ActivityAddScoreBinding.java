/*
 * The typed binding for the activity_add_score layout, exposing its one ListView. The inflate
 * overloads pass DataBindingUtil's default component unless one is supplied, and bind casts the
 * binding found for a view of that layout.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bravatia.app.R;

public abstract class ActivityAddScoreBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;

    /**
     * A subclass passes the ListView found in the layout. The field is final, so it cannot be
     * replaced after construction.
     */
    protected ActivityAddScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static ActivityAddScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. Otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddScoreBinding>inflateInternal(inflater, R.layout.activity_add_score, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityAddScoreBinding>inflateInternal(inflater, R.layout.activity_add_score, null, false, component);
    }

    public static ActivityAddScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an activity_add_score layout.
        return (ActivityAddScoreBinding)bind(component, view, R.layout.activity_add_score);
    }
}
