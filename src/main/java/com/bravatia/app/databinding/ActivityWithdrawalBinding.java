/*
 * Typed handle for the activity_withdrawal layout, exposing an EditText, a LinearLayout and three
 * TextViews as public final fields. Each static overload without a component supplies
 * DataBindingUtil's default. The component-taking overloads call inflateInternal or bind with
 * R.layout.activity_withdrawal and cast the result back. A subclass locates the views and passes
 * them through the protected constructor.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
    public final EditText etMoney;
    public final LinearLayout layoutCard;
    public final TextView tvCardName;
    public final TextView tvNext;
    public final TextView tvUserBalance;

    /**
     * Parameters run in alphabetical field order, so a subclass must pass views in that order
     * rather than by their place in the layout. Swapping two TextViews would compile but bind the
     * wrong view.
     */
    protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMoney
        , LinearLayout layoutCard
        , TextView tvCardName
        , TextView tvNext
        , TextView tvUserBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.layoutCard = layoutCard;
        this.tvCardName = tvCardName;
        this.tvNext = tvNext;
        this.tvUserBalance = tvUserBalance;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWithdrawalBinding)inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityWithdrawalBinding)inflateInternal(inflater, R.layout.activity_withdrawal, null, false, bindingComponent);
    }
    public static ActivityWithdrawalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalBinding bind(View view, Object bindingComponent) {
        return (ActivityWithdrawalBinding)bind(bindingComponent, view, R.layout.activity_withdrawal);
    }
}
