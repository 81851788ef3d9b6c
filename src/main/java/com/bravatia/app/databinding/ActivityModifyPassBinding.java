/*
 * Gives typed, non-null access to five views of the activity_modify_pass layout, which are three
 * edit fields and two text views. Every instance comes from the static inflate or bind methods.
 * Those forward, with DataBindingUtil's default component when none is given, to library calls
 * keyed by activity_modify_pass. The constructor stores the views a subclass passes in, in the
 * order it declares.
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
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityModifyPassBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etRegisterCode;

    @NonNull
    public final EditText etUserPwd2;

    @NonNull
    public final TextView tvGetSmsCode;

    /**
     * The subclass must pass btnSubmit, etMobile, etRegisterCode, etUserPwd2 and tvGetSmsCode in
     * exactly this order.
     */
    protected ActivityModifyPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , EditText etMobile
        , EditText etRegisterCode
        , EditText etUserPwd2
        , TextView tvGetSmsCode
    ) {
        // Forwards component, root and field count to the parent before assigning the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMobile = etMobile;
        this.etRegisterCode = etRegisterCode;
        this.etUserPwd2 = etUserPwd2;
        this.tvGetSmsCode = tvGetSmsCode;
    }

    @NonNull
    public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which remains null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // detached.
        return ViewDataBinding.<ActivityModifyPassBinding>inflateInternal(inflater, R.layout.activity_modify_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityModifyPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent at all; the caller must place the result.
        return ViewDataBinding.<ActivityModifyPassBinding>inflateInternal(inflater, R.layout.activity_modify_pass, null, false, component);
    }

    public static ActivityModifyPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPassBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from activity_modify_pass, since the result is cast to
        // this type.
        return (ActivityModifyPassBinding)bind(component, view, R.layout.activity_modify_pass);
    }
}
