/*
 * Fills the ranking binding from the layout's eight mapped views and writes the entry's head image
 * and nick name into two unnamed views. setNews stores the entry, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock. If either bit is set, it passes the head image value to GlideUtil.showMovieImg for the
 * image view and the nick name to the text view. Both values are null when no entry is set.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.utils.GlideUtil;

public class ActivityRankingBindingImpl extends ActivityRankingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from these ids; slots 0 to 2 are the root and the two bound views, so
        // the array needs 8 entries.
        sViewsWithIds.put(R.id.tv_rank, 3);
        sViewsWithIds.put(R.id.tv_my_point, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ListView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, here and for the two views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so later lookups from that view find it.
        setRootTag(root);
        // Forces the first pass to write both views even if setNews is never called.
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
        // Id 1 is the news variable, the same id passed to notifyPropertyChanged; other ids return
        // false.
        if (1 == variableId) {
            setNews((MyData.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(MyData.Data News) {
        this.mNews = News;
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example 0x2 becomes 0x3 until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several setNews calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them together keeps any bit set after the snapshot for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsUserHeadimg = null;
        String newsNickName = null;
        MyData.Data news = mNews;

        // Mask 0x3 tests both the news bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    newsUserHeadimg = news.getUser_headimg();
                    newsNickName = news.getNick_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no entry both values are null, so the image helper and the text view each
            // receive null.
            GlideUtil.showMovieImg(this.mboundView1, newsUserHeadimg);
            TextViewBindingAdapter.setText(this.mboundView2, newsNickName);
        }
    }
    // dirty flags: 0x1L news, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
