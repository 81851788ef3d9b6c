/*
 * Fills an item_collection row from a CollectionData.ListData item: an image from goods_image,
 * sales and log_price text, and goods_name as the title. Views come from the six slots that
 * mapBindings returns. setNews or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits under the lock, then writes all four views in one
 * pass. No field inside the item is observed, so changes made within the item show only after
 * setNews or invalidateAll is called again.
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
import com.bravatia.app.bean.CollectionData;
import com.bravatia.app.utils.GlideUtil;

public class ItemCollectionBindingImpl extends ItemCollectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5, the view with id R.id.view, is found by id rather than by tag. It is passed to
        // the superclass but never written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root layout, 1 image, 2 title, 3 sales, 4 log price, 5 the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Tags are cleared on the five tagged views; slot 5 is left alone.
        this.imageView.setTag(null);
        this.layout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The constructor's call makes the first pass write
                // every view.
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
        // Only id 1 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setNews((CollectionData.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(CollectionData.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // The OR keeps any pending 0x2; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsGoodsImage = null;
        CollectionData.ListData news = mNews;
        String newsLogPrice = null;
        String newsSales = null;
        String newsGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four values stay null, and they are still written to the
                // views.
                if (news != null) {
                    // read news.goods_image
                    newsGoodsImage = news.getGoods_image();
                    // read news.log_price
                    newsLogPrice = news.getLog_price();
                    // read news.sales
                    newsSales = news.getSales();
                    // read news.goods_name
                    newsGoodsName = news.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string goes to GlideUtil.showMovieImg, as null when the item is null.
            GlideUtil.showMovieImg(this.imageView, newsGoodsImage);
            TextViewBindingAdapter.setText(this.mboundView3, newsSales);
            TextViewBindingAdapter.setText(this.mboundView4, newsLogPrice);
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
