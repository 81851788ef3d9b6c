/*
 * Fills a score list row from an EvaluateList entry: a head image loaded through GlideUtil, plus
 * three text views for nickname, creation time and content. The views are mapped once at
 * construction. setNews and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, and writes all four
 * views together whenever either bit is set.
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

import com.bravatia.app.bean.GoodsInfoModel;
import com.bravatia.app.utils.GlideUtil;

public class ItemScoreListBindingImpl extends ItemScoreListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemScoreListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the views written in
        // executeBindings. No id table is given, so the mapping uses tags only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules an initial full pass so the views are written even before any entry is set.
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
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and reports
        // false.
        if (1 == variableId) {
            setNews((GoodsInfoModel.EvaluateList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(GoodsInfoModel.EvaluateList News) {
        this.mNews = News;
        synchronized(this) {
            // Sets only flag 0. executeBindings treats this the same as a full invalidation.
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
            // The snapshot and reset happen under one lock, so an update arriving mid-pass sets a
            // new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsUserHeadimg = null;
        GoodsInfoModel.EvaluateList news = mNews;
        String newsNickName = null;
        String newsCreateTime = null;
        String newsContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry, all four values stay null and are still written, which
                // replaces the previous content with null.
                if (news != null) {
                    newsUserHeadimg = news.getUser_headimg();
                    newsNickName = news.getNick_name();
                    newsCreateTime = news.getCreate_time();
                    newsContent = news.getContent();
                }
        }
        // The mask 0x3 covers both the news bit and the invalidate bit, so either one refreshes
        // all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            GlideUtil.showMovieImg(this.mboundView1, newsUserHeadimg);
            TextViewBindingAdapter.setText(this.mboundView2, newsNickName);
            TextViewBindingAdapter.setText(this.mboundView3, newsCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, newsContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
