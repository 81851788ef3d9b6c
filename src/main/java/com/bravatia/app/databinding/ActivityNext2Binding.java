/*
 * Holds typed references to the views of the activity_next2 layout and three nullable bindable
 * values: an OrderNext, an OrderAddress2.Data and an AddressListModel.Adv.ListData. The setters
 * are abstract. ActivityNext2BindingImpl stores each value in the matching protected field, marks
 * it dirty and schedules a rebind, and the getters here read those fields back. Instances come
 * from the static inflate overloads, which inflate activity_next2, or from bind, which attaches to
 * an already inflated view. Every overload ends in the variant that takes the component as an
 * Object.
 */
package com.bravatia.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.OrderAddress2;
import com.bravatia.app.bean.OrderNext;

public abstract class ActivityNext2Binding extends ViewDataBinding {

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContentOne;

    @NonNull
    public final LinearLayout layoutContentTwo;

    @NonNull
    public final LinearLayout layoutPoint;

    @NonNull
    public final LinearLayout layoutShop;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAdd2;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoney2;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPoint2;

    @NonNull
    public final TextView tvPoint3;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvToAddress;

    /**
     * Last value passed to setOrder, null until one is set; executeBindings in the implementation
     * reads it to fill the order views.
     */
    @Bindable
    protected OrderNext mOrder;

    /**
     * Last value passed to setNews2; it feeds the three store text views when its dirty bit or the
     * invalidate-all bit is set.
     */
    @Bindable
    protected OrderAddress2.Data mNews2;

    /**
     * Last value passed to setNews; it feeds the consigner, mobile and address text views.
     */
    @Bindable
    protected AddressListModel.Adv.ListData mNews;

    /**
     * Receives views that the subclass has already located, in this exact parameter order;
     * _localFieldCount is the number of observable fields the binding tracks, and the
     * implementation passes 0.
     */
    protected ActivityNext2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMobile, LinearLayout layoutAddress, LinearLayout layoutBottom,
        LinearLayout layoutContentOne, LinearLayout layoutContentTwo, LinearLayout layoutPoint,
        LinearLayout layoutShop, LinearLayout layoutTime, LinearLayout layoutTwo, TextView tvAdd,
        TextView tvAdd2, TextView tvMoney, TextView tvMoney2, TextView tvNext, TextView tvNumber,
        TextView tvOne, TextView tvPoint, TextView tvPoint2, TextView tvPoint3, TextView tvTime,
        TextView tvToAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.layoutAddress = layoutAddress;
        this.layoutBottom = layoutBottom;
        this.layoutContentOne = layoutContentOne;
        this.layoutContentTwo = layoutContentTwo;
        this.layoutPoint = layoutPoint;
        this.layoutShop = layoutShop;
        this.layoutTime = layoutTime;
        this.layoutTwo = layoutTwo;
        this.tvAdd = tvAdd;
        this.tvAdd2 = tvAdd2;
        this.tvMoney = tvMoney;
        this.tvMoney2 = tvMoney2;
        this.tvNext = tvNext;
        this.tvNumber = tvNumber;
        this.tvOne = tvOne;
        this.tvPoint = tvPoint;
        this.tvPoint2 = tvPoint2;
        this.tvPoint3 = tvPoint3;
        this.tvTime = tvTime;
        this.tvToAddress = tvToAddress;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind; passing null
     * makes the next pass give the order views null values.
     */
    public abstract void setOrder(@Nullable OrderNext order);

    /**
     * Reads the stored field, so it reflects the latest setOrder even before the views have been
     * rebound.
     */
    @Nullable
    public OrderNext getOrder() {
        return mOrder;
    }

    public abstract void setNews2(@Nullable OrderAddress2.Data news2);

    @Nullable
    public OrderAddress2.Data getNews2() {
        return mNews2;
    }

    public abstract void setNews(@Nullable AddressListModel.Adv.ListData news);

    @Nullable
    public AddressListModel.Adv.ListData getNews() {
        return mNews;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false the inflated hierarchy is
     * not added to root, which then only supplies layout parameters.
     */
    @NonNull
    public static ActivityNext2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNext2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_next2 is the layout this binding class is tied to.
        return (ActivityNext2Binding) ViewDataBinding.inflateInternal(inflater, com.bravatia.app.R.layout.activity_next2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which is the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityNext2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNext2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityNext2Binding) ViewDataBinding.inflateInternal(inflater, com.bravatia.app.R.layout.activity_next2, null, false, component);
    }

    /**
     * The view must be the root of an activity_next2 hierarchy, or the cast in the overload below
     * fails.
     */
    @NonNull
    public static ActivityNext2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNext2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the activity_next2 layout id so that ViewDataBinding.bind creates the binding
        // class for that layout.
        return (ActivityNext2Binding)bind(component, view, com.bravatia.app.R.layout.activity_next2);
    }
}
