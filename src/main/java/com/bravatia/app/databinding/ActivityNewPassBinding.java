/*
 * Declares the binding type for the activity_new_pass layout. It exposes three EditText fields and
 * a TextView submit control, and it has no bindable variables. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so every factory ends in
 * inflateInternal or bind with R.layout.activity_new_pass.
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

public abstract class ActivityNewPassBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etUserPwd;

    @NonNull
    public final EditText etUserPwd2;

    /**
     * The parameter order differs from slot order: btnSubmit comes first but is taken from slot 4,
     * and _localFieldCount goes unchanged to the base class.
     */
    protected ActivityNewPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , EditText etOldPwd
        , EditText etUserPwd
        , EditText etUserPwd2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etOldPwd = etOldPwd;
        this.etUserPwd = etUserPwd;
        this.etUserPwd2 = etUserPwd2;
    }

    @NonNull
    public static ActivityNewPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewPassBinding>inflateInternal(inflater, R.layout.activity_new_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewPassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false mean the returned binding's root view has no parent yet.
        return ViewDataBinding.<ActivityNewPassBinding>inflateInternal(inflater, R.layout.activity_new_pass, null, false, component);
    }

    public static ActivityNewPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root inflated from R.layout.activity_new_pass.
        return (ActivityNewPassBinding)bind(component, view, R.layout.activity_new_pass);
    }
}
