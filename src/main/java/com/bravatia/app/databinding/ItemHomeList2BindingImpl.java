/*
 * Shows a ListData.Adv.HomeListData item in an item_home_list2 row, writing only the image (from
 * img) and the time text (from create_time). Title and source views are found by id through
 * sViewsWithIds and passed to the superclass, but they are not written here. setNews or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings copies and clears
 * the bits under the lock and writes the two views if either bit was set.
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
import com.bravatia.app.bean.ListData;
import com.bravatia.app.utils.GlideUtil;

public class ItemHomeList2BindingImpl extends ItemHomeList2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title and tv_source are found by id into slots 3 and 4, so mapBindings returns five
        // slots in total.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_source, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public ItemHomeList2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeList2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: image is slot 2, source 4, time 1, title 3,
        // and slot 0 is the root.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Tags are cleared only on the tagged views: image, root and time.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; after construction the first executeBindings writes the
                // image and time even with no item set.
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
        // ClassCastException.
        if (1 == variableId) {
            setNews((ListData.Adv.HomeListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(ListData.Adv.HomeListData News) {
        this.mNews = News;
        synchronized(this) {
            // The OR keeps a pending 0x2, giving 0x3; either bit alone is enough for
            // executeBindings to write.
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
            // Because the copy and the reset happen together under the lock, a setNews arriving
            // mid-pass sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        String newsCreateTime = null;
        ListData.Adv.HomeListData news = mNews;
        String newsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null, and both are still written.
                if (news != null) {
                    // read news.create_time
                    newsCreateTime = news.getCreate_time();
                    // read news.img
                    newsImg = news.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTitle and tvSource are not touched in this pass; only the image and the time
            // change.
            GlideUtil.showMovieImg(this.imageView, newsImg);
            TextViewBindingAdapter.setText(this.tvTime, newsCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
