/*
 * Fills the order detail binding by mapping the inflated layout's views into an array and keeping
 * the three text views that show the item's shop name, pay money and order number. setNews sets
 * bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and each then asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock. If either bit is set,
 * it rewrites the three texts, and a null item empties all three.
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings; slots 0 to 3 are the
        // root and the three bound text views, filled without this map, so the highest slot, 12,
        // fits an array of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_left, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.iv_status2, 7);
        sViewsWithIds.put(R.id.listView, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.layout_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_refund, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 views indexed by the slots above,
        // which the private constructor casts into the base fields and its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.fenlavex.mybslibary.utils.BSListView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the texts even if setNews is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending news bit, since 0x2 alone already
                // forces every expression to be recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the news variable, the same id passed to notifyPropertyChanged; any other id is
        // reported back as not set.
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.MyOrderModel.ListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.bravatia.app.bean.MyOrderModel.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setNews makes them 0x3, and one
            // executeBindings pass then clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that news changed; requestRebind then schedules executeBindings
        // instead of running it here, so several calls made before it runs share one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a bit set by another thread after the
        // copy stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatia.app.bean.MyOrderModel.ListData news = mNews;
        java.lang.String newsShop_name = null;
        java.lang.String newsPay_money = null;
        java.lang.String newsOrder_no = null;

        // Mask 0x3 covers both the news bit and the full-rebind bit; either one means the texts
        // must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item the three strings stay null, and setText with null leaves each view
                // empty.
                if (news != null) {
                    // read news.shop_name
                    newsShop_name = news.getShop_name();
                    // read news.pay_money
                    newsPay_money = news.getPay_money();
                    // read news.order_no
                    newsOrder_no = news.getOrder_no();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsShop_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsPay_money);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsOrder_no);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
