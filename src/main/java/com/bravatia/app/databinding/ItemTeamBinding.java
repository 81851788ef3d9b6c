/*
 * Declares the binding type for the team item layout. It has no id-bound views of its own, only
 * the bindable mNews list entry and static factories that inflate or bind R.layout.item_team. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the longer ones, and the
 * implementing subclass supplies setNews.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatia.app.R;
import com.bravatia.app.bean.TeamData;

/**
 * Binding for R.layout.item_team.
 */
public abstract class ItemTeamBinding extends ViewDataBinding {
    @Bindable
    protected TeamData.ListData mNews;

    /**
     * The local field count is passed straight through; the subclass passes 0 because it observes
     * no fields.
     */
    protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNews(TeamData.ListData News);
    public TeamData.ListData getNews() {
        return mNews;
    }

    public static ItemTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new row is added to root; the result is cast to this type.
        return (ItemTeamBinding)inflateInternal(inflater, R.layout.item_team, root, attachToRoot, bindingComponent);
    }
    public static ItemTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeamBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The row is inflated with no parent and left unattached, so the caller places the root
        // view.
        return (ItemTeamBinding)inflateInternal(inflater, R.layout.item_team, null, false, bindingComponent);
    }
    public static ItemTeamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeamBinding bind(View view, Object bindingComponent) {
        // Reuses an existing item_team view and casts the result to this type.
        return (ItemTeamBinding)bind(bindingComponent, view, R.layout.item_team);
    }
}
