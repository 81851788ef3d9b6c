/*
 * Concrete binding that resolves twenty-four view slots and writes text from three optional data
 * objects. The consigner, mobile and address of news go to mboundView1 to 3, the shop name, phone
 * and address of news2 go to mboundView4 to 6, and count_money of order goes to tvMoney. Each
 * setter stores its object, sets its own dirty bit and requests a rebind, while invalidateAll sets
 * the full-refresh bit 0x8. executeBindings takes and clears the bits under the lock and refreshes
 * only the groups whose own bit, or 0x8, is set.
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityNextBindingImpl extends ActivityNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 8 through 23; slots 0 to 7 hold the root and the seven views with
        // expressions, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 8);
        sViewsWithIds.put(R.id.layout_two, 9);
        sViewsWithIds.put(R.id.layout_content_one, 10);
        sViewsWithIds.put(R.id.tv_to_address, 11);
        sViewsWithIds.put(R.id.layout_address, 12);
        sViewsWithIds.put(R.id.layout_content_two, 13);
        sViewsWithIds.put(R.id.layout_time, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.et_mobile, 16);
        sViewsWithIds.put(R.id.layout_shop, 17);
        sViewsWithIds.put(R.id.imageView, 18);
        sViewsWithIds.put(R.id.tv_shop, 19);
        sViewsWithIds.put(R.id.listView, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.tv_number, 22);
        sViewsWithIds.put(R.id.tv_next, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public ActivityNextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, indexes 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the EditText
        // from slot 16 comes first and tvMoney comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (com.fenlavex.mybslibary.widget.ImageViewPlus) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fenlavex.mybslibary.utils.BSListView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // tvMoney is the field assigned from slot 7 above, so its marker tag is cleared along with
        // the unnamed bound views.
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8, so the first pass writes every group even when no data has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0x9, 0xa, 0xc), so this single bit refreshes
                // every view group.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 2 and 4 select news, news2 and order; any other id returns false and changes
        // nothing, and an object of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.AddressListModel.Adv.ListData) variable);
        }
        else if (2 == variableId) {
            setNews2((com.bravatia.app.bean.OrderAddress2.Data) variable);
        }
        else if (4 == variableId) {
            setOrder((com.bravatia.app.bean.CartDetailList.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.bravatia.app.bean.AddressListModel.Adv.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x8 or another setter's bit, until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setNews2(@Nullable com.bravatia.app.bean.OrderAddress2.Data News2) {
        this.mNews2 = News2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setOrder(@Nullable com.bravatia.app.bean.CartDetailList.Data Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x4 pairs with mask 0xc in executeBindings, so setting order alone refreshes
            // only tvMoney.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during this pass marks
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.bravatia.app.bean.AddressListModel.Adv.ListData news = mNews;
        java.lang.String newsConsigner = null;
        java.lang.String newsMobile = null;
        java.lang.String newsAddress = null;
        com.bravatia.app.bean.OrderAddress2.Data news2 = mNews2;
        java.lang.String news2Shop_name = null;
        java.lang.String news2Live_store_tel = null;
        java.lang.String news2Live_store_address = null;
        com.bravatia.app.bean.CartDetailList.Data order = mOrder;
        java.lang.String orderCount_money = null;

        // 0x9 is news 0x1 OR full 0x8; for example, after only setNews2 the flags are 0x2, 0x2 &
        // 0x9 = 0, so the news fields are neither read nor written.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null object leaves its strings null, so the matching views are cleared rather
                // than left showing old text.
                if (news != null) {
                    // read news.consigner
                    newsConsigner = news.getConsigner();
                    // read news.mobile
                    newsMobile = news.getMobile();
                    // read news.address
                    newsAddress = news.getAddress();
                }
        }
        // 0xa is news2 0x2 OR full 0x8; with flags 0x2 this gives 2, so only this group's values
        // are read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (news2 != null) {
                    // read news2.shop_name
                    news2Shop_name = news2.getShop_name();
                    // read news2.live_store_tel
                    news2Live_store_tel = news2.getLive_store_tel();
                    // read news2.live_store_address
                    news2Live_store_address = news2.getLive_store_address();
                }
        }
        // 0xc is order 0x4 OR full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                if (order != null) {
                    // read order.count_money
                    orderCount_money = order.getCount_money();
                }
        }
        // Each write block repeats the mask of its read block, so views are written only when
        // fresh values were read.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsConsigner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, news2Shop_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, news2Live_store_tel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, news2Live_store_address);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, orderCount_money);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): news2
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
