/*
 * Holds typed references to the seven views of the address form layout and offers static factories
 * that inflate or bind that layout. The views are a checkbox, four text inputs, a city
 * LinearLayout and a next TextView. Every inflate overload ends in inflateInternal with
 * R.layout.activity_address, and every bind overload ends in the superclass bind with the same id.
 * Because this class is abstract, the object returned is always a subclass instance. The overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent().
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etConsigner;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final LinearLayout layoutCity;

    @NonNull
    public final TextView tvNext;

    /**
     * The fields are final and assigned only here, so the view references never change after
     * construction. _localFieldCount goes to the superclass as the number of observed fields.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , EditText etAddress
        , EditText etAddressDetail
        , EditText etConsigner
        , EditText etMobile
        , LinearLayout layoutCity
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etAddress = etAddress;
        this.etAddressDetail = etAddressDetail;
        this.etConsigner = etConsigner;
        this.etMobile = etMobile;
        this.layoutCity = layoutCity;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false means the inflated root gets no parent layout parameters and is
        // not attached anywhere.
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
    }

    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
    }
}
