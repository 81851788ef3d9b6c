/*
 * Declares the typed binding handle for the activity_integral layout. It has no bindable variables
 * and only exposes final references to ten views, including two grids and the refresh container,
 * so the screen can reach them without looking up ids. Instances come from inflate, which inflates
 * R.layout.activity_integral, or from bind, which wraps an existing root. The data binding library
 * resolves the layout id to the implementing subclass.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSGridView;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final BSGridView gridList;

  @NonNull
  public final BSGridView gridList2;

  @NonNull
  public final RoundLinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutHot;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RoundLinearLayout layoutWithdrawal;

  /**
   * The root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGiveIntegral;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvPoint;

  /**
   * The subclass passes views in this order. Several views share a type, so swapping two of them
   * would compile yet bind the wrong view.
   */
  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BSGridView gridList, BSGridView gridList2, RoundLinearLayout layoutBalance,
      LinearLayout layoutHot, LinearLayout layoutList, RoundLinearLayout layoutWithdrawal,
      SmartRefreshLayout refreshLayout, TextView tvGiveIntegral, TextView tvList, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
    this.gridList2 = gridList2;
    this.layoutBalance = layoutBalance;
    this.layoutHot = layoutHot;
    this.layoutList = layoutList;
    this.layoutWithdrawal = layoutWithdrawal;
    this.refreshLayout = refreshLayout;
    this.tvGiveIntegral = tvGiveIntegral;
    this.tvList = tvList;
    this.tvPoint = tvPoint;
  }

  /**
   * Binds with the library's default component.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_integral hierarchy, because the result is
    // cast to this type.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
