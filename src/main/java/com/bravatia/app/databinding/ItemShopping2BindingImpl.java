/*
 * Fills an item_shopping2 row from a CartList.ListData2 line: a small cover image loaded through
 * GlideUtil, plus text views for goods name, SKU name, price and quantity. Eleven views are mapped
 * once at construction, six by binding tag and five by resource id. setNews and invalidateAll only
 * set dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and rewrites all five values together. The check box, close icon, layout and add
 * and subtract views are never written here.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.CartList;
import com.bravatia.app.utils.GlideUtil;

public class ItemShopping2BindingImpl extends ItemShopping2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table assigns slots 6 to 10, leaving 0 to 5 for tag lookup. The constructor's
        // indexes must match these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.tv_sub, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemShopping2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 5 are the tagged image and text views, and 6 to 10 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopping2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id table, not slot order: check box 6, close icon 10, layout 7,
        // add 9 and subtract 8.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and slots 1 to 5; the id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues an initial full pass so the row is drawn even if no line is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it. Either bit passes the 0x3 mask, so this
                // forces every view to refresh.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 maps to the line. Other ids return false and change nothing.
            setNews((CartList.ListData2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(CartList.ListData2 News) {
        this.mNews = News;
        synchronized(this) {
            // Sets flag 0 only. The requested pass then rewrites all five views from the new line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The snapshot and reset happen under one lock, so a setNews racing this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsPicCoverSmall = null;
        CartList.ListData2 news = mNews;
        String newsGoodsName = null;
        String newsSkuName = null;
        String newsPrice = null;
        String newsNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no line, all five values stay null and are still written: GlideUtil
                // receives a null URL and each text view receives null.
                if (news != null) {
                    newsPicCoverSmall = news.getPic_cover_small();
                    newsGoodsName = news.getGoods_name();
                    newsSkuName = news.getSku_name();
                    newsPrice = news.getPrice();
                    newsNum = news.getNum();
                }
        }
        // Both the news bit and the invalidate bit fall inside 0x3, so either one leads to this
        // full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {
            GlideUtil.showMovieImg(this.mboundView1, newsPicCoverSmall);
            TextViewBindingAdapter.setText(this.mboundView2, newsGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, newsSkuName);
            TextViewBindingAdapter.setText(this.mboundView4, newsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, newsNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
