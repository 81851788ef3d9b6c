/*
 * Links the home screen layout's views to typed fields. On construction, mapBindings fills a
 * 23-slot array: slot 0 holds the root LinearLayout and slots 1–22 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot into a superclass constructor argument.
 * The layout declares no variables and observes no fields. So the dirty-flag cycle only keeps
 * hasPendingBindings accurate: invalidateAll sets a bit, requestRebind schedules executeBindings,
 * and executeBindings clears the bit, all under the instance lock.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSGridView;
import com.fenlavex.mybslibary.widget.ImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Every slot number must stay below the
     * 23 passed to mapBindings and must match the cast applied to that slot in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_address, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.cycleView, 5);
        sViewsWithIds.put(R.id.gridView, 6);
        sViewsWithIds.put(R.id.layout_activity, 7);
        sViewsWithIds.put(R.id.tv_activity, 8);
        sViewsWithIds.put(R.id.layout_point, 9);
        sViewsWithIds.put(R.id.layout_point1, 10);
        sViewsWithIds.put(R.id.iv_point1, 11);
        sViewsWithIds.put(R.id.tv_point1_name, 12);
        sViewsWithIds.put(R.id.tv_point1, 13);
        sViewsWithIds.put(R.id.layout_point2, 14);
        sViewsWithIds.put(R.id.iv_point2, 15);
        sViewsWithIds.put(R.id.tv_point2_name, 16);
        sViewsWithIds.put(R.id.tv_point2, 17);
        sViewsWithIds.put(R.id.layout_point3, 18);
        sViewsWithIds.put(R.id.iv_point3, 19);
        sViewsWithIds.put(R.id.tv_point3_name, 20);
        sViewsWithIds.put(R.id.tv_point3, 21);
        sViewsWithIds.put(R.id.gridList, 22);
    }
    /**
     * Root LinearLayout taken from slot 0, which has no id entry in sViewsWithIds.
     */
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is one more than the highest mapped slot (22), so every listed view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, not slot order. For example, the
        // ImageCycleView comes from slot 5 (R.id.cycleView) and the first BSGridView from slot 22
        // (R.id.gridList). The leading 0 is the number of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (ImageCycleView) bindings[5]
            , (BSGridView) bindings[22]
            , (BSGridView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag and stands for a full rebind; assigning it
                // replaces any other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Because the flags start as all ones, this
            // stays true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and the method answers true for
        // whatever id it gets.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock makes hasPendingBindings turn false; no view in
        // this layout receives a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
