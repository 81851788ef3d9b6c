/*
 * Declares the typed binding handle for the activity_goods_detail layout. It holds final
 * references to sixteen of its views and two bindable values: a goods item under news and a shop
 * record under shop. Instances come from inflate, which inflates R.layout.activity_goods_detail,
 * or from bind, which wraps an existing root view. The data binding library resolves the layout id
 * to the implementing subclass, which supplies setNews and setShop and writes both values into
 * views. The other view fields are public for callers to use directly.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSListView;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.fenlavex.mybslibary.widget.NoScrollWebView;
import com.flyco.roundview.RoundTextView;
import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsInfoModel;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageCycleView cycleView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEvaluate;

  @NonNull
  public final LinearLayout layoutFavorite;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final BSListView listView;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final RoundTextView tvShopDetail;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * The goods item. It is null until setNews runs in the subclass.
   */
  @Bindable
  protected GoodsInfoModel.Goods mNews;

  /**
   * The shop record, bound separately from the item so either can change alone. It is null until
   * setShop runs.
   */
  @Bindable
  protected GoodsInfoModel.ShopInfo mShop;

  /**
   * Parameter order must match the subclass's super call, which passes views by slot. Swapping two
   * arguments of the same type, such as the LinearLayouts, would still compile but would bind the
   * wrong views.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageCycleView cycleView, LinearLayout layoutBottom,
      LinearLayout layoutEvaluate, LinearLayout layoutFavorite, LinearLayout layoutNumber,
      LinearLayout layoutScore, LinearLayout layoutShop, BSListView listView, TextView tvEstimate,
      TextView tvEvaluate, TextView tvGood, TextView tvNext, TextView tvNumber,
      RoundTextView tvShopDetail, NoScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cycleView = cycleView;
    this.layoutBottom = layoutBottom;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutFavorite = layoutFavorite;
    this.layoutNumber = layoutNumber;
    this.layoutScore = layoutScore;
    this.layoutShop = layoutShop;
    this.listView = listView;
    this.tvEstimate = tvEstimate;
    this.tvEvaluate = tvEvaluate;
    this.tvGood = tvGood;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvShopDetail = tvShopDetail;
    this.webView = webView;
  }

  @Nullable
  public GoodsInfoModel.Goods getNews() {
    return mNews;
  }

  public abstract void setNews(@Nullable GoodsInfoModel.Goods news);

  /**
   * Returns the last value given to setShop, or null if it has not been called.
   */
  @Nullable
  public GoodsInfoModel.ShopInfo getShop() {
    return mShop;
  }

  public abstract void setShop(@Nullable GoodsInfoModel.ShopInfo shop);

  /**
   * Binds with the library's default component.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_goods_detail hierarchy, because the result is cast to
    // this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
