/*
 * Implements the goods-detail-2 binding. The constructor finds the layout's views once, and each
 * binding pass copies the text fields of the news item into six TextViews. setNews and
 * invalidateAll only set bits in a dirty mask and ask for a rebind. executeBindings later takes
 * and clears that mask under the object's lock and writes the views. Two bits exist, 0x1 for news
 * and 0x2 for a full refresh, and a pass with either bit set writes all six views.
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityGoodsDetail2BindingImpl extends ActivityGoodsDetail2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 6 are
        // found by their binding tags instead of by id, which is why the array size passed below
        // is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycleView, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no ids and are reachable only through these private fields. Slots 2 to 6
     * receive the item's text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityGoodsDetail2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the located views indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetail2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlavex.mybslibary.widget.ImageCycleView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.fenlavex.mybslibary.widget.NoScrollWebView) bindings[8]
            );
        // Each tag is cleared once its view is captured, so the marker used to locate the view no
        // longer sits on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGood.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces the first pass to write every view even before setNews is called. With news still
        // null, all six texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because the pass mask 0x3 covers the refresh
                // bit as well as the news bit.
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 1 (news) is accepted; any other id leaves the binding unchanged and returns
     * false. A value that is not a Goods makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.GoodsInfoModel.Goods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.bravatia.app.bean.GoodsInfoModel.Goods News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take the mask. A
            // change made during a pass therefore stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for news.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a pass consumes exactly the changes made
            // before it. A later setNews call marks a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSales = null;
        java.lang.String newsGoods_name = null;
        java.lang.String newsPrice = null;
        java.lang.String newsPoint_exchange = null;
        // Read once into a local so all four values come from the same item, even if setNews runs
        // meanwhile.
        com.bravatia.app.bean.GoodsInfoModel.Goods news = mNews;

        // Example: after setNews the mask is 0x1, and 0x1 & 0x3 is nonzero, so the values are
        // read. After a pass with no changes the mask is 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which clears the texts rather than
                // keeping the old ones.
                if (news != null) {
                    // read news.sales
                    newsSales = news.getSales();
                    // read news.price
                    newsPrice = news.getPrice();
                    // read news.goods_name
                    newsGoods_name = news.getGoods_name();
                    // read news.point_exchange
                    newsPoint_exchange = news.getPoint_exchange();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Price and point_exchange are each written to two views (slots 2 and 5, and slots 3
            // and 6). goods_name goes to tvGood in slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsPoint_exchange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newsSales);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, newsPoint_exchange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGood, newsGoods_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
