/*
 * Declares the typed binding handle for the activity_goods_detail2 layout. It holds final
 * references to five views of that layout and a bindable goods item under the name news. Instances
 * come from inflate, which inflates R.layout.activity_goods_detail2, or from bind, which wraps a
 * root view that is already inflated. In both cases the data binding library resolves the layout
 * id to an implementing subclass, which supplies setNews and writes the item's fields into the
 * views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.fenlavex.mybslibary.widget.NoScrollWebView;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;

public abstract class ActivityGoodsDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageCycleView cycleView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * The item shown by the layout. It is set by the subclass's setNews and stays null until that
   * runs.
   */
  @Bindable
  protected GoodsInfoModel.Goods mNews;

  /**
   * Receives views the subclass has already located, in this fixed order. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected ActivityGoodsDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCycleView cycleView, LinearLayout layoutBottom, TextView tvGood, TextView tvNext,
      NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleView = cycleView;
    this.layoutBottom = layoutBottom;
    this.tvGood = tvGood;
    this.tvNext = tvNext;
    this.webView = webView;
  }

  @Nullable
  public GoodsInfoModel.Goods getNews() {
    return mNews;
  }

  public abstract void setNews(@Nullable GoodsInfoModel.Goods news);

  /**
   * Binds with the library's default component, so any binding adapters registered there apply.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGoodsDetail2Binding>inflateInternal(inflater, R.layout.activity_goods_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGoodsDetail2Binding>inflateInternal(inflater, R.layout.activity_goods_detail2, null, false, component);
  }

  public static ActivityGoodsDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_goods_detail2 hierarchy. bind looks up
    // this layout id to build the matching binding.
    return (ActivityGoodsDetail2Binding)bind(component, view, R.layout.activity_goods_detail2);
  }
}
