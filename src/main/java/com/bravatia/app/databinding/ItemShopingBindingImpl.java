/*
 * Writes a shop entry's name into the shop text view of an item_shoping row and does nothing else
 * with the entry. Five views are mapped at construction: the root and the name view by binding
 * tag, and the check box, delete icon and list view by resource id. setNews and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock and sets the text.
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
import com.fenlavex.mybslibary.utils.BSListView;

public class ItemShopingBindingImpl extends ItemShopingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table fills slots 2 to 4, and slots 0 and 1 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public ItemShopingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, shop name, check box, delete icon and list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShopingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvShop is slot 1. It is the only exposed view found by tag and the only one this binding
        // writes.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (BSListView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag are cleared here; checkbox, ivDelete and listView keep their
        // tags.
        this.tvShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as a
                // full refresh.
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
            // Variable id 1 is the only one accepted. Anything else returns false and changes
            // nothing.
            setNews((CartList.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(CartList.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // Sets flag 0. The rebind requested next copies the new shop name into tvShop.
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
            // The flags are read and zeroed under one lock, so a setNews during the pass sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsShopName = null;
        CartList.ListData news = mNews;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no entry, the name stays null and null is written to tvShop.
                if (news != null) {
                    newsShopName = news.getShop_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvShop, newsShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
