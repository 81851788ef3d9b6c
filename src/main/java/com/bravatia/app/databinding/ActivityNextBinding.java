/*
 * Holds typed references to the views of the activity_next layout, including a BSListView and an
 * ImageViewPlus, and three nullable bindable values: a CartDetailList.Data, an OrderAddress2.Data
 * and an AddressListModel.Adv.ListData. The setters are abstract, so a subclass decides how a
 * stored value reaches the views, and the getters only return the protected fields. The static
 * inflate overloads inflate activity_next, and bind attaches to an existing view. Each routes
 * through the variant that takes the component as an Object.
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

import com.fenlavex.mybslibary.utils.BSListView;
import com.fenlavex.mybslibary.widget.ImageViewPlus;
import com.bravatia.app.bean.AddressListModel;
import com.bravatia.app.bean.CartDetailList;
import com.bravatia.app.bean.OrderAddress2;

public abstract class ActivityNextBinding extends ViewDataBinding {

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final ImageViewPlus imageView;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContentOne;

    @NonNull
    public final LinearLayout layoutContentTwo;

    @NonNull
    public final LinearLayout layoutShop;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final BSListView listView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvToAddress;

    /**
     * Holds a CartDetailList.Data, not the OrderNext held by ActivityNext2Binding, so values
     * cannot be passed between the two bindings' setOrder methods.
     */
    @Bindable
    protected CartDetailList.Data mOrder;

    @Bindable
    protected OrderAddress2.Data mNews2;

    @Bindable
    protected AddressListModel.Adv.ListData mNews;

    /**
     * Views arrive already located and in this parameter order; swapping two arguments of the same
     * type would still compile but bind the wrong views.
     */
    protected ActivityNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMobile, ImageViewPlus imageView, LinearLayout layoutAddress,
        LinearLayout layoutBottom, LinearLayout layoutContentOne, LinearLayout layoutContentTwo,
        LinearLayout layoutShop, LinearLayout layoutTime, LinearLayout layoutTwo, BSListView listView,
        TextView tvMoney, TextView tvNext, TextView tvNumber, TextView tvOne, TextView tvShop,
        TextView tvTime, TextView tvToAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.imageView = imageView;
        this.layoutAddress = layoutAddress;
        this.layoutBottom = layoutBottom;
        this.layoutContentOne = layoutContentOne;
        this.layoutContentTwo = layoutContentTwo;
        this.layoutShop = layoutShop;
        this.layoutTime = layoutTime;
        this.layoutTwo = layoutTwo;
        this.listView = listView;
        this.tvMoney = tvMoney;
        this.tvNext = tvNext;
        this.tvNumber = tvNumber;
        this.tvOne = tvOne;
        this.tvShop = tvShop;
        this.tvTime = tvTime;
        this.tvToAddress = tvToAddress;
    }

    /**
     * getOrder reads mOrder, so an implementation must store the value there for the getter to
     * return it.
     */
    public abstract void setOrder(@Nullable CartDetailList.Data order);

    @Nullable
    public CartDetailList.Data getOrder() {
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
     * Falls back to DataBindingUtil's default component; with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on activity_next being the layout tied to this binding class.
        return (ActivityNextBinding) ViewDataBinding.inflateInternal(inflater, com.bravatia.app.R.layout.activity_next, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as passing a null root and attachToRoot false in the
     * overload below.
     */
    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityNextBinding) ViewDataBinding.inflateInternal(inflater, com.bravatia.app.R.layout.activity_next, null, false, component);
    }

    /**
     * The view must be the root of an activity_next hierarchy; the overload below passes that
     * layout id to select the binding class.
     */
    @NonNull
    public static ActivityNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNextBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding.bind and casts the result to this type.
        return (ActivityNextBinding)bind(component, view, com.bravatia.app.R.layout.activity_next);
    }
}
