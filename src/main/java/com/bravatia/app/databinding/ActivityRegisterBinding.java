/*
 * Gives typed access to the activity_register layout's four EditText fields, etPhone, etCode,
 * etPass and etInviteCode, plus the tvCode and btnSubmit text views. No data variable is declared,
 * so the screen's code reads the entered text from these fields itself. The static methods inflate
 * R.layout.activity_register or bind a view already inflated from it. They go through
 * ViewDataBinding with the default component unless one is passed.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final EditText etCode;
    public final EditText etInviteCode;
    public final EditText etPass;
    public final EditText etPhone;
    public final TextView tvCode;

    /**
     * Stores the six views in the order the subclass passes them; the fields are final, so they
     * always refer to the same views.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSubmit
        , EditText etCode
        , EditText etInviteCode
        , EditText etPass
        , EditText etPhone
        , TextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPass = etPass;
        this.etPhone = etPhone;
        this.tvCode = tvCode;
    }

    /**
     * With attachToRoot false, root supplies layout parameters only and the view is not added to
     * it.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, leaving the view unattached.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityRegisterBinding)inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from activity_register instead of creating new views.
     */
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(View view, Object bindingComponent) {
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
