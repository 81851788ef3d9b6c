/*
 * Declares the twelve views of the shop-application layout, each as a final public field. They are
 * four text inputs, five image views, a grouping LinearLayout with its TextView, and a next
 * TextView. Static inflate overloads create R.layout.activity_apply_shop through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an already inflated view with the
 * same layout id. The class is abstract, so instances come from its subclass, and callers then use
 * the fields directly.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityApplyShopBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCardNo;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final EditText etShopName;

    @NonNull
    public final EditText etUserTel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivSfz1;

    @NonNull
    public final ImageView ivSfz2;

    @NonNull
    public final ImageView ivShop1;

    @NonNull
    public final ImageView ivShop2;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvNext;

    /**
     * Parameters arrive in field-name order and are stored unchanged. The subclass decides which
     * mapped view goes to which parameter, so a swapped argument would silently mix up same-typed
     * views such as the five ImageViews.
     */
    protected ActivityApplyShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCardNo
        , EditText etRealName
        , EditText etShopName
        , EditText etUserTel
        , ImageView ivLogo
        , ImageView ivSfz1
        , ImageView ivSfz2
        , ImageView ivShop1
        , ImageView ivShop2
        , LinearLayout layoutGroup
        , TextView tvGroup
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCardNo = etCardNo;
        this.etRealName = etRealName;
        this.etShopName = etShopName;
        this.etUserTel = etUserTel;
        this.ivLogo = ivLogo;
        this.ivSfz1 = ivSfz1;
        this.ivSfz2 = ivSfz2;
        this.ivShop1 = ivShop1;
        this.ivShop2 = ivShop2;
        this.layoutGroup = layoutGroup;
        this.tvGroup = tvGroup;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component. root supplies the layout parameters, and
        // attachToRoot controls whether the new view joins it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyShopBinding>inflateInternal(inflater, R.layout.activity_apply_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplyShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // parameters.
        return ViewDataBinding.<ActivityApplyShopBinding>inflateInternal(inflater, R.layout.activity_apply_shop, null, false, component);
    }

    public static ActivityApplyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type, which is why the cast to this class applies.
        return (ActivityApplyShopBinding)bind(component, view, R.layout.activity_apply_shop);
    }
}
