/*
 * Gives typed access to the eleven views of the activity_invoice layout, which include four edit
 * fields, a radio group with one button, two linear layouts and three text views. Instances are
 * created only through the static inflate and bind methods. Each of those passes the layout id to
 * the library, and it builds the concrete subclass. The two-argument and four-argument inflate
 * overloads route through the deprecated ones, adding the default component. The constructor just
 * stores each view it receives into a final field.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bravatia.app.R;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBillInvoice;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etTaxpayerNumber;

    @NonNull
    public final LinearLayout layoutSui;

    @NonNull
    public final LinearLayout layoutType;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNext;

    /**
     * Eleven views arrive in a fixed order that the subclass must match; passing them in a
     * different order would put, for example, the name field into etMobile.
     */
    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBillInvoice
        , EditText etMobile
        , EditText etName
        , EditText etTaxpayerNumber
        , LinearLayout layoutSui
        , LinearLayout layoutType
        , RadioButton radioButton
        , RadioGroup radioGroup
        , TextView tvGroup
        , TextView tvMoney
        , TextView tvNext
    ) {
        // The field count goes to the parent unchanged; the views are stored only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBillInvoice = etBillInvoice;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etTaxpayerNumber = etTaxpayerNumber;
        this.layoutSui = layoutSui;
        this.layoutType = layoutType;
        this.radioButton = radioButton;
        this.radioGroup = radioGroup;
        this.tvGroup = tvGroup;
        this.tvMoney = tvMoney;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null until something sets it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; otherwise LayoutInflater has no parent
        // to add the view to.
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut ends in an inflate with no parent, so the caller must add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false makes the result independent of any container.
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
    }

    public static ActivityInvoiceBinding bind(@NonNull View view) {
        // Binds to an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with activity_invoice; the result is cast, so view
        // must come from that layout.
        return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
    }
}
