/*
 * Implements the goods-detail binding. The constructor locates all views once, and each binding
 * pass copies fields of the news item and the shop record into their views. Changes are tracked in
 * a three-bit mask: 0x1 for news, 0x2 for shop and 0x4 for a full refresh. setNews, setShop and
 * invalidateAll only set bits and request a rebind. executeBindings takes and clears the mask
 * under the object's lock, then updates only the group whose bit, or the refresh bit, is set, so a
 * new shop does not rewrite the item texts.
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that have ids. Slots 0 to 5 hold views found by binding tags
        // instead, so mapBindings is asked for 21 slots (0 to 20).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycleView, 6);
        sViewsWithIds.put(R.id.layout_number, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.layout_evaluate, 9);
        sViewsWithIds.put(R.id.tv_evaluate, 10);
        sViewsWithIds.put(R.id.layout_score, 11);
        sViewsWithIds.put(R.id.listView, 12);
        sViewsWithIds.put(R.id.webView, 13);
        sViewsWithIds.put(R.id.tv_shop_detail, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.layout_shop, 16);
        sViewsWithIds.put(R.id.layout_favorite, 17);
        sViewsWithIds.put(R.id.checkbox, 18);
        sViewsWithIds.put(R.id.tv_estimate, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The target for the shop logo. It is the only image bound here, and it goes through an app
     * helper rather than setText.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityGoodsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // checkbox is slot 18 and cycleView is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (com.fenlavex.mybslibary.widget.ImageCycleView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.fenlavex.mybslibary.utils.BSListView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.fenlavex.mybslibary.widget.NoScrollWebView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag after capture removes the binding marker that was used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGood.setTag(null);
        // Registers this binding on the root so a later bind on the same view can retrieve it.
        setRootTag(root);
        // Makes the first pass write every bound view, with null values if setNews and setShop
        // have not yet run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because the refresh bit is in both pass masks, 0x5
                // and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 maps to news and id 3 to shop, matching the ids passed to notifyPropertyChanged;
        // other ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.GoodsInfoModel.Goods) variable);
        }
        else if (3 == variableId) {
            setShop((com.bravatia.app.bean.GoodsInfoModel.ShopInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.bravatia.app.bean.GoodsInfoModel.Goods News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the mask, so a
            // change made during a pass stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setShop(@Nullable com.bravatia.app.bean.GoodsInfoModel.ShopInfo Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Sets only the shop bit, so the item texts are not rewritten for this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so each change is applied by exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSales = null;
        java.lang.String shopLogo = null;
        // Both values are read once into locals, so a single pass uses a consistent pair.
        com.bravatia.app.bean.GoodsInfoModel.Goods news = mNews;
        java.lang.String newsPrice = null;
        com.bravatia.app.bean.GoodsInfoModel.ShopInfo shop = mShop;
        java.lang.String newsGoods_name = null;
        java.lang.String shopShop_name = null;

        // 0x5 is the news bit plus the refresh bit. Example: setShop alone leaves the mask at 0x2,
        // and 0x2 & 0x5 is 0, so this block is skipped. Since 0x2 & 0x6 is nonzero, only the shop
        // views update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the three strings null, which clears their views.
                if (news != null) {
                    // read news.sales
                    newsSales = news.getSales();
                    // read news.price
                    newsPrice = news.getPrice();
                    // read news.goods_name
                    newsGoods_name = news.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With shop null, the logo and name are passed on as null.
                if (shop != null) {
                    // read shop.shop_logo
                    shopLogo = shop.getShop_logo();
                    // read shop.shop_name
                    shopShop_name = shop.getShop_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Price goes to slot 2, sales to slot 3 and goods_name to tvGood in slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, newsGoods_name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The logo string and its target ImageView are handed to the app's image helper, which
            // decides how the image loads and how null is handled.
            com.bravatia.app.utils.GlideUtil.showMovieImg2(this.mboundView4, shopLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopShop_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): shop
        flag 2 (0x4L): null
    flag mapping end*/
}
