/*
 * Binds a ShopModel.Shop to a store header row: the shop avatar goes to an image view and the shop
 * name to a text view. The grid view and the two inner LinearLayouts are only handed to the
 * superclass for direct use. setNews marks bit 0x1 dirty and invalidateAll marks bit 0x2, and each
 * requests a rebind. executeBindings takes and clears those flags under the lock before writing
 * the views.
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
import com.bravatia.app.bean.ShopModel;
import com.bravatia.app.utils.GlideUtil;
import com.fenlavex.mybslibary.utils.BSGridView;

public class ItemStoreBindingImpl extends ItemStoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 3 to 5,
        // after the three bound views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.layout_red, 4);
        sViewsWithIds.put(R.id.gridView, 5);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the avatar image and 2 the name text, then layout,
        // layout_red and gridView come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BSGridView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared on the three bound views after they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the avatar and name even before setNews is called.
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
        // Only variable id 1 is accepted; any other id returns false. A value that is not a
        // ShopModel.Shop throws ClassCastException.
        if (1 == variableId) {
            setNews((ShopModel.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(ShopModel.Shop News) {
        this.mNews = News;
        synchronized(this) {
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
            // Reading and clearing together keeps a setNews that runs mid-pass from being lost: it
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsShopAvatar = null;
        ShopModel.Shop news = mNews;
        String newsShopName = null;

        // Either bit in 0x3 rebinds both views. For example, a setNews after the first pass leaves
        // flags at 0x1, and 0x1 & 0x3 = 0x1, so the avatar and name are rewritten. A null shop
        // writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    newsShopAvatar = news.getShop_avatar();
                    newsShopName = news.getShop_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GlideUtil.showMovieImg(this.mboundView1, newsShopAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, newsShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
