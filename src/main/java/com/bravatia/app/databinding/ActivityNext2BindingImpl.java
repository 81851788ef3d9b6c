/*
 * Fills the activity_next2 views from three bound values and keeps them up to date through a bit
 * set of dirty flags. The constructor locates all 35 views in one pass. It keeps the root and 13
 * written views privately, hands 21 id-bearing views to the base class, and then calls
 * invalidateAll. Each setter stores its value, sets its own bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and rewrites only the view groups whose bit
 * or the invalidate-all bit is set: 0x1 drives three address views, 0x2 three store views, 0x4
 * seven order views, and 0x8 all of them.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityNext2BindingImpl extends ActivityNext2Binding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 14 to 34 follow slots 0 to
        // 13, which the private views use, giving 35 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.layout_two, 15);
        sViewsWithIds.put(R.id.layout_content_one, 16);
        sViewsWithIds.put(R.id.tv_to_address, 17);
        sViewsWithIds.put(R.id.layout_address, 18);
        sViewsWithIds.put(R.id.layout_content_two, 19);
        sViewsWithIds.put(R.id.layout_time, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.et_mobile, 22);
        sViewsWithIds.put(R.id.layout_shop, 23);
        sViewsWithIds.put(R.id.tv_add, 24);
        sViewsWithIds.put(R.id.tv_point, 25);
        sViewsWithIds.put(R.id.tv_add2, 26);
        sViewsWithIds.put(R.id.layout_point, 27);
        sViewsWithIds.put(R.id.tv_money2, 28);
        sViewsWithIds.put(R.id.tv_point2, 29);
        sViewsWithIds.put(R.id.tv_point3, 30);
        sViewsWithIds.put(R.id.layout_bottom, 31);
        sViewsWithIds.put(R.id.tv_number, 32);
        sViewsWithIds.put(R.id.tv_money, 33);
        sViewsWithIds.put(R.id.tv_next, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.fenlavex.mybslibary.widget.ImageViewPlus mboundView9;

    /**
     * mapBindings walks the view tree once and fills a 35-element array, placing each id-bearing
     * view at the slot given in sViewsWithIds.
     */
    public ActivityNext2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNext2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no bound value is observed for field changes.
        // The indexes here must match sViewsWithIds; for example, R.id.et_mobile maps to slot 22,
        // and bindings[22] becomes etMobile.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            );
        // Slots 0 to 13, which sViewsWithIds does not list, hold the root RelativeLayout and the
        // 13 views that executeBindings writes; the tag on each is set to null as it is taken.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.fenlavex.mybslibary.widget.ImageViewPlus) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root, so a later lookup or bind on that view returns this
        // instance.
        setRootTag(root);
        // The field initialiser set every bit; invalidateAll narrows this to 0x8, which all three
        // masks in executeBindings include, so the first pass fills every view even if no setter
        // has run.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in; no pending per-value bit is lost,
     * because 0x8 is in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.AddressListModel.Adv.ListData) variable);
        }
        else if (2 == variableId) {
            setNews2((com.bravatia.app.bean.OrderAddress2.Data) variable);
        }
        else if (4 == variableId) {
            setOrder((com.bravatia.app.bean.OrderNext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the pass scheduled by requestRebind reads the
     * new value; notifyPropertyChanged(1) informs any registered property callbacks.
     */
    public void setNews(@Nullable com.bravatia.app.bean.AddressListModel.Adv.ListData News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same sequence as setNews, using bit 0x2 and id 2.
     */
    public void setNews2(@Nullable com.bravatia.app.bean.OrderAddress2.Data News2) {
        this.mNews2 = News2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same sequence, using bit 0x4 and id 4; the value feeds four order text views and two image
     * views.
     */
    public void setOrder(@Nullable com.bravatia.app.bean.OrderNext Order) {
        this.mOrder = Order;
        synchronized(this) {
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
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is copied to a local and every string starts as null, so a null value gives
        // its views null text instead of throwing.
        java.lang.String newsMobile = null;
        com.bravatia.app.bean.AddressListModel.Adv.ListData News = mNews;
        java.lang.String newsConsigner = null;
        com.bravatia.app.bean.OrderAddress2.Data News2 = mNews2;
        com.bravatia.app.bean.OrderNext Order = mOrder;
        java.lang.String newsAddress = null;
        java.lang.String news2ShopName = null;
        java.lang.String news2LiveStoreAddress = null;
        java.lang.String orderMoney = null;
        java.lang.String news2LiveStoreTel = null;
        java.lang.String orderImg = null;
        java.lang.String orderName = null;
        java.lang.String orderNumber = null;
        java.lang.String orderShopImg = null;
        java.lang.String orderShopName = null;
        java.lang.String orderSku_name = null;

        // 0x9 is the news bit plus the invalidate-all bit. For example, after only setOrder the
        // flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are both 0, while 0x4 & 0xc is 4, so only the
        // order group is read and rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                if (News != null) {
                    // read news.mobile
                    newsMobile = News.getMobile();
                    // read news.consigner
                    newsConsigner = News.getConsigner();
                    // read news.address
                    newsAddress = News.getAddress();
                }
        }
        // 0xa combines the news2 bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (News2 != null) {
                    // read news2.shop_name
                    news2ShopName = News2.getShop_name();
                    // read news2.live_store_address
                    news2LiveStoreAddress = News2.getLive_store_address();
                    // read news2.live_store_tel
                    news2LiveStoreTel = News2.getLive_store_tel();
                }
        }
        // 0xc combines the order bit 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Order != null) {
                    // read order.money
                    orderMoney = Order.getMoney();
                    // read order.img
                    orderImg = Order.getImg();
                    // read order.name
                    orderName = Order.getName();
                    // read order.number
                    orderNumber = Order.getNumber();
                    // read order.shopImg
                    orderShopImg = Order.getShopImg();
                    // read order.shopName
                    orderShopName = Order.getShopName();
                    // read order.sku_name
                    orderSku_name = Order.getSku_name();
                }
        }
        // The writes use the same masks as the reads, so a view is touched only when its strings
        // were loaded in this pass.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsConsigner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderSku_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderMoney);
            // Both image views go to GlideUtil.showMovieImg2 with the string read from the order,
            // which is null when no order is set.
            com.bravatia.app.utils.GlideUtil.showMovieImg2(this.mboundView7, orderShopImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderShopName);
            com.bravatia.app.utils.GlideUtil.showMovieImg2(this.mboundView9, orderImg);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, news2ShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, news2LiveStoreTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, news2LiveStoreAddress);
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
