/*
 * Exposes the activity_ranking layout's image, list, refresh container and rank and point text
 * views. It also holds the MyData.Data entry whose head image and nick name the subclass displays.
 * mNews stores that entry, and the subclass implements setNews to store it and schedule a rebind.
 * getNews returns the last value set, or null before any. Inflation and binding go through
 * ViewDataBinding with R.layout.activity_ranking.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;

public abstract class ActivityRankingBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ListView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvMyPoint;
    public final TextView tvRank;
    @Bindable
    protected MyData.Data mNews;

    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ListView listView
        , SmartRefreshLayout refreshLayout
        , TextView tvMyPoint
        , TextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.tvMyPoint = tvMyPoint;
        this.tvRank = tvRank;
    }
    public abstract void setNews(MyData.Data News);
    public MyData.Data getNews() {
        return mNews;
    }

    /**
     * Uses the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is needed because this overload calls inflateInternal without a type argument.
        return (ActivityRankingBinding)inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view is returned unattached.
     */
    public static ActivityRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRankingBinding)inflateInternal(inflater, R.layout.activity_ranking, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_ranking.
     */
    public static ActivityRankingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRankingBinding bind(View view, Object bindingComponent) {
        return (ActivityRankingBinding)bind(bindingComponent, view, R.layout.activity_ranking);
    }
}
