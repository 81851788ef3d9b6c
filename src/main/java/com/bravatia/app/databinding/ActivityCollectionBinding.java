/*
 * Typed holder for the two views of the activity_collection layout, a grid and its refresh
 * container, plus static factories for that layout. The two-argument inflate and the one-argument
 * bind fetch DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.activity_collection to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * the result. Both view fields are final and are assigned once by the constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
     * Subclasses pass 0.
     */
    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridList
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridList = gridList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. With false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what selects the concrete binding that inflateInternal creates.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached and without container
        // layout parameters.
        return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
    }

    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_collection tree. The returned binding is cast to
        // this type.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
