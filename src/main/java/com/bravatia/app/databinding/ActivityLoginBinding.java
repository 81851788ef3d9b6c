/*
 * Offers typed handles to the eight views of the activity_login layout, which are three edit
 * fields and five text views, and builds bindings through inflate and bind. The overloads that
 * lack a component parameter fetch DataBindingUtil's default and delegate to the deprecated
 * overloads. Those pass activity_login to inflateInternal or to ViewDataBinding.bind. The
 * constructor simply stores the views a subclass has already located.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView ivWx;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvModify;

    @NonNull
    public final TextView tvRegister;

    /**
     * Eight views in a fixed order; ivWx and btnSubmit are typed TextView, so the subclass casts
     * those slots to TextView.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , EditText etCode
        , EditText etPass
        , EditText etPhone
        , TextView ivWx
        , TextView tvCode
        , TextView tvModify
        , TextView tvRegister
    ) {
        // The parent receives the component, root and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etPass = etPass;
        this.etPhone = etPhone;
        this.ivWx = ivWx;
        this.tvCode = tvCode;
        this.tvModify = tvModify;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only together with attachToRoot false.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent: the result is inflated with no container and is not attached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result; view must have been inflated from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
