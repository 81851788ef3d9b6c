/*
 * The typed binding for the activity_add_card layout. It exposes its five EditText and two
 * TextView children as final fields. The static inflate overloads route through
 * ViewDataBinding.inflateInternal, and bind routes through ViewDataBinding.bind, each using
 * DataBindingUtil's default component unless one is passed. The concrete subclass supplies the
 * actual view instances to the constructor.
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

public abstract class ActivityAddCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAccountNumber;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etSubbranch;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvNext;

    /**
     * Parameter order is fixed. A subclass must pass the views in exactly this order, or fields
     * end up holding the wrong widgets.
     */
    protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etAccountNumber
        , EditText etAddress
        , EditText etIdCard
        , EditText etName
        , EditText etSubbranch
        , TextView tvCardName
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etAddress = etAddress;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etSubbranch = etSubbranch;
        this.tvCardName = tvCardName;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are marked deprecated. The plain ones delegate here with
        // the default component.
        return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the root gets no parent layout parameters.
        return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
    }

    public static ActivityAddCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an activity_add_card layout.
        return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
    }
}
