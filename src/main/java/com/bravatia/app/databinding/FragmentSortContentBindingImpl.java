/*
 * Locates the views of the sort-content layout and hands them to the base class. The
 * SmartRefreshLayout is the root view at slot 0, and the cycle view and the two grids are found by
 * id at slots 1 to 3. No variables are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the single dirty bit.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;
import com.fenlavex.mybslibary.utils.BSGridView;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSortContentBindingImpl extends FragmentSortContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycleView, 1);
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.gridList, 3);
    }

    public FragmentSortContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSortContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gridList comes from slot 3 and gridView from slot 2, matching the id table. Swapping the
        // indexes would hand each field the other grid.
        super(bindingComponent, root, 0
            , (ImageCycleView) bindings[1]
            , (BSGridView) bindings[3]
            , (BSGridView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // The root is reached through the refreshLayout field because slot 0 is that same view. No
        // separate root field exists.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start with every bit set, and this assignment narrows them to 0x1
                // during construction. hasPendingBindings stays true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a concurrent invalidateAll
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
