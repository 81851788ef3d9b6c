/*
 * Fills an item_home_list row from a GoodsList item: the image from pic_cover_small, a price text,
 * and goods_name as the title. The sales text and the plain view are found by id and passed to the
 * superclass, but they are not written here. setNews or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings copies and clears them under the lock and writes the three
 * views when either bit is present.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.R;
import com.bravatia.app.bean.GoodsList;
import com.bravatia.app.utils.GlideUtil;

public class ItemHomeListBindingImpl extends ItemHomeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_sales and view are found by id into slots 4 and 5; the other slots come from tagged
        // views, six slots in all.
        sViewsWithIds.put(R.id.tv_sales, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    private final TextView mboundView3;

    public ItemHomeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root layout, 1 image, 2 title, 3 price, 4 sales, 5 the id-only view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Only the tagged views (image, root, price, title) have their tags cleared; the views in
        // slots 4 and 5 are left as they are.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call leaves 0x2, so the first pass writes the image, price and
                // title even before setNews, with nulls then.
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
        // Id 1 is the only variable. Other ids return false, and a non-GoodsList value throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setNews((GoodsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(GoodsList News) {
        this.mNews = News;
        synchronized(this) {
            // Example: 0x2 from the constructor OR 0x1 gives 0x3; executeBindings takes 0x3,
            // resets the field to 0, and writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the local field count of 0; changes inside a
        // GoodsList are not tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsPicCoverSmall = null;
        GoodsList news = mNews;
        String newsPrice = null;
        String newsGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the image, price and name null, and all three are still
                // written.
                if (news != null) {
                    // read news.pic_cover_small
                    newsPicCoverSmall = news.getPic_cover_small();
                    // read news.price
                    newsPrice = news.getPrice();
                    // read news.goods_name
                    newsGoodsName = news.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The price string goes into mboundView3; tvSales is not written in this pass.
            GlideUtil.showMovieImg(this.imageView, newsPicCoverSmall);
            TextViewBindingAdapter.setText(this.mboundView3, newsPrice);
            TextViewBindingAdapter.setText(this.tvTitle, newsGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
