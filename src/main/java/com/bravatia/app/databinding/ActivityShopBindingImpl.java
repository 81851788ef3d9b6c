/*
 * Binds the shop layout and shows the shop name from its one variable. mapBindings fills an
 * 11-slot array: nine ids go to slots 2 to 10, slot 0 is kept as mboundView0, and slot 1 is the
 * TextView mboundView1, which no public field exposes. setNews or setVariable with id 1 stores the
 * data and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the instance lock, then writes getShop_name() into mboundView1 when either bit
 * is set.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;
import com.bravatia.app.bean.ShopDetailModel;

public class ActivityShopBindingImpl extends ActivityShopBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table on purpose in the flow: it becomes mboundView1, the
        // only view this class writes data into.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
        sViewsWithIds.put(R.id.layout_navigation, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.iv_to_shop, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerContent, 10);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, for example slot 4 (iv_red) first
        // and slot 2 (toolbar) eighth. The slot indexes must stay below 11.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the target of the shop-name text in executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing them, so a pending 0x1 from
                // setNews is dropped. The rebind still shows the name because 0x2 also passes the
                // 0x3 mask in executeBindings.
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
        // Variable id 1 is the only one accepted; any other id returns false. The cast throws
        // ClassCastException if variable is not a ShopDetailModel.Data.
        if (1 == variableId) {
            setNews((ShopDetailModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(ShopDetailModel.Data News) {
        // The field is assigned before the flag is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells property listeners that variable 1 changed. The rebind
        // request then queues executeBindings.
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
            // Copying and zeroing the flags together under the lock means a setNews call that
            // races with this pass leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsShopName = null;
        // mNews is read once into a local, so a setNews call during this pass cannot change the
        // value halfway through.
        ShopDetailModel.Data news = mNews;

        // 0x3 covers both the news bit and the full-rebind bit. After setNews the flags are 0x1,
        // and 0x1 & 0x3 = 1; after the constructor they are 0x2, and 0x2 & 0x3 = 2. Either result
        // is non-zero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // When news is null, newsShopName stays null and setText receives null.
                if (news != null) {
                    newsShopName = news.getShop_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newsShopName);
        }
    }
    // dirty flags: 0x1L news, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
