/*
 * Implements the activity_integral binding, which only locates views and has no variables or
 * expressions. The constructor collects ten views once and hands them to the parent. The dirty
 * mask has a single bit, 0x1, set by invalidateAll. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are found by id. Slot 0 is the root, which mapBindings fills from the root
        // view itself, so the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_point, 1);
        sViewsWithIds.put(R.id.layout_balance, 2);
        sViewsWithIds.put(R.id.tv_give_integral, 3);
        sViewsWithIds.put(R.id.layout_withdrawal, 4);
        sViewsWithIds.put(R.id.tv_list, 5);
        sViewsWithIds.put(R.id.layout_hot, 6);
        sViewsWithIds.put(R.id.gridList, 7);
        sViewsWithIds.put(R.id.layout_list, 8);
        sViewsWithIds.put(R.id.gridList2, 9);
    }

    public ActivityIntegralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenlavex.mybslibary.utils.BSGridView) bindings[7]
            , (com.fenlavex.mybslibary.utils.BSGridView) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's binding tag once the view has been captured.
        this.refreshLayout.setTag(null);
        // Registers this binding on the root so a later bind on the same view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit; there is nothing else to mark.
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

    /**
     * No variables are declared, so the id and value are not read.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There is nothing to write, so the pass only consumes the pending mask.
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
