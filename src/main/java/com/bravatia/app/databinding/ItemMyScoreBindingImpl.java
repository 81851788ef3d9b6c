/*
 * Fills an evaluation entry into item_my_score: the creation time and content text, the goods
 * image and the goods name. The constructor maps nine views. It keeps the five bound ones at slots
 * 0 to 4 and passes the four id-only views at slots 5 to 8 to the parent in the order ivDelete,
 * ivHead, layoutGoods, tvName. Changes only set bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings snapshots and clears the bits and writes all four values in one pass,
 * sending the image string to GlideUtil.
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
import com.bravatia.app.bean.EvaluateListData;
import com.bravatia.app.utils.GlideUtil;

public class ItemMyScoreBindingImpl extends ItemMyScoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        // Slots 5 to 8 follow the five bound slots, which gives the nine passed to mapBindings;
        // the constructor must read these same indices.
        sViewsWithIds.put(R.id.layout_goods, 8);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;

    public ItemMyScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Resets the flags to 0x2 and asks for a rebind, so the first pass writes every view, with
        // nulls if no news has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id but 1, which lets the caller detect a variable this layout does
        // not declare.
        if (1 == variableId) {
            setNews((EvaluateListData.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(EvaluateListData.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // Example: a fresh binding holds 0x2; setNews makes it 0x3, and hasPendingBindings
            // stays true until executeBindings clears it to 0.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsCreateTime = null;
        EvaluateListData.ListData news = mNews;
        String newsContent = null;
        String newsGoodsImage = null;
        String newsGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null news leaves all four locals null, and they are still written below.
                if (news != null) {
                    newsCreateTime = news.getCreate_time();
                    newsContent = news.getContent();
                    newsGoodsImage = news.getGoods_image();
                    newsGoodsName = news.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newsCreateTime);
            TextViewBindingAdapter.setText(this.mboundView2, newsContent);
            // GlideUtil receives the image view and the goods image string, even when that string
            // is null.
            GlideUtil.showMovieImg(this.mboundView3, newsGoodsImage);
            TextViewBindingAdapter.setText(this.mboundView4, newsGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
