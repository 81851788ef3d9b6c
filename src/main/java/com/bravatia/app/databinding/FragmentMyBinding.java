/*
 * Typed holder for the "my" screen. It holds thirteen final view fields plus the bindable mNews
 * record, whose contents the concrete subclass pushes into views without ids. Static factories
 * inflate R.layout.fragment_my or bind an existing view, passing
 * DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to this
 * type. Data must be set through setNews so the subclass can mark it dirty and schedule a rebind.
 * getNews returns the stored value.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSGridView;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final BSGridView gridView;
    public final BSGridView gridView2;
    /**
     * Typed as a TextView in this layout, whatever its name suggests.
     */
    public final TextView ivSetting;
    public final LinearLayout layoutApply;
    public final LinearLayout layoutBalance;
    public final LinearLayout layoutIntegral;
    public final LinearLayout layoutMy;
    public final LinearLayout layoutOrder;
    public final LinearLayout layoutShop;
    public final LinearLayout layoutTeam;
    public final LinearLayout layoutWan;
    public final TextView tvGiveIntegral;
    public final TextView tvRecharge;
    /**
     * Record whose fields the subclass copies into the screen. It is set through setNews, which
     * also flags the rebind, and null is accepted.
     */
    @Bindable
    protected MyData.Data mNews;

    /**
     * The subclass passes the views in exactly this parameter order. _localFieldCount is the
     * number of observable fields it tracks.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BSGridView gridView
        , BSGridView gridView2
        , TextView ivSetting
        , LinearLayout layoutApply
        , LinearLayout layoutBalance
        , LinearLayout layoutIntegral
        , LinearLayout layoutMy
        , LinearLayout layoutOrder
        , LinearLayout layoutShop
        , LinearLayout layoutTeam
        , LinearLayout layoutWan
        , TextView tvGiveIntegral
        , TextView tvRecharge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.gridView2 = gridView2;
        this.ivSetting = ivSetting;
        this.layoutApply = layoutApply;
        this.layoutBalance = layoutBalance;
        this.layoutIntegral = layoutIntegral;
        this.layoutMy = layoutMy;
        this.layoutOrder = layoutOrder;
        this.layoutShop = layoutShop;
        this.layoutTeam = layoutTeam;
        this.layoutWan = layoutWan;
        this.tvGiveIntegral = tvGiveIntegral;
        this.tvRecharge = tvRecharge;
    }
    /**
     * The implementation stores the value, marks its dirty bit, notifies property listeners and
     * schedules a rebind.
     */
    public abstract void setNews(MyData.Data News);
    /**
     * Returns the last value setNews stored, or null before any call.
     */
    public MyData.Data getNews() {
        return mNews;
    }

    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component, no parent and no attach, leaving placement of the root to the
     * caller.
     */
    public static FragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the returned root.
        return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }
    public static FragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyBinding bind(View view, Object bindingComponent) {
        // Resolves the binding for view against R.layout.fragment_my and casts it to this type.
        return (FragmentMyBinding)bind(bindingComponent, view, R.layout.fragment_my);
    }
}
