/*
 * Holds the team screen's list, refresh container, toolbar and four labels, plus static factories
 * for R.layout.activity_team. Inflate overloads reach ViewDataBinding.inflateInternal and bind
 * overloads reach ViewDataBinding.bind. Those without a component insert
 * DataBindingUtil.getDefaultComponent(); the deprecated ones accept a component directly.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityTeamBinding extends ViewDataBinding {
    public final RecyclerView recyclerContent;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView tvOne;
    public final TextView tvSumDiamond;
    public final TextView tvSumUser;
    public final TextView tvTwo;

    /**
     * Parameters follow alphabetical field order rather than layout order, so a subclass must pass
     * each view in the matching position; nothing is looked up here.
     */
    protected ActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerContent
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView tvOne
        , TextView tvSumDiamond
        , TextView tvSumUser
        , TextView tvTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerContent = recyclerContent;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvOne = tvOne;
        this.tvSumDiamond = tvSumDiamond;
        this.tvSumUser = tvSumUser;
        this.tvTwo = tvTwo;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters and may be null.
     */
    public static ActivityTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityTeamBinding)inflateInternal(inflater, R.layout.activity_team, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, so the caller must add the root view.
     */
    public static ActivityTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeamBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityTeamBinding)inflateInternal(inflater, R.layout.activity_team, null, false, bindingComponent);
    }
    /**
     * Binds a view tree already inflated from activity_team.
     */
    public static ActivityTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes R.layout.activity_team along with the view so the base class binds it as that layout.
     */
    @Deprecated
    public static ActivityTeamBinding bind(View view, Object bindingComponent) {
        return (ActivityTeamBinding)bind(bindingComponent, view, R.layout.activity_team);
    }
}
