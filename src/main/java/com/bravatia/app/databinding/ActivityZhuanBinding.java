/*
 * Typed handle for the activity_zhuan layout, exposing an EditText and three TextViews. The
 * inflate and bind overloads that take no component use DataBindingUtil's default and delegate to
 * the deprecated overloads. Those pass R.layout.activity_zhuan to ViewDataBinding and cast the
 * result. A subclass finds the views and fills the fields through the protected constructor.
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

public abstract class ActivityZhuanBinding extends ViewDataBinding {
    public final EditText etMoney;
    public final TextView tvAll;
    public final TextView tvMoney;
    public final TextView tvNext;

    /**
     * Views must be passed in the parameter order etMoney, tvAll, tvMoney, tvNext. The three
     * TextViews share a type, so a mix-up still compiles.
     */
    protected ActivityZhuanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etMoney
        , TextView tvAll
        , TextView tvMoney
        , TextView tvNext
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.tvAll = tvAll;
        this.tvMoney = tvMoney;
        this.tvNext = tvNext;
    }

    /**
     * attachToRoot true adds the layout to root; false uses root only for layout parameters.
     */
    public static ActivityZhuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZhuanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityZhuanBinding)inflateInternal(inflater, R.layout.activity_zhuan, root, attachToRoot, bindingComponent);
    }
    public static ActivityZhuanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZhuanBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so layout parameters from a parent are not applied.
        return (ActivityZhuanBinding)inflateInternal(inflater, R.layout.activity_zhuan, null, false, bindingComponent);
    }
    public static ActivityZhuanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZhuanBinding bind(View view, Object bindingComponent) {
        return (ActivityZhuanBinding)bind(bindingComponent, view, R.layout.activity_zhuan);
    }
}
