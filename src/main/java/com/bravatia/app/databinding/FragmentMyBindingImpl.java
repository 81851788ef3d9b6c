/*
 * Binds the "my" screen. mapBindings fills 19 slots: slot 0 is the ScrollView root, slots 1–5 are
 * views without ids that receive data, and slots 6–18 are the id views listed in sViewsWithIds and
 * handed to the superclass. Two dirty bits drive the cycle: setNews raises 0x1 and invalidateAll
 * sets 0x2. executeBindings reads and clears both under the instance lock. When either bit was
 * set, it copies five strings from the MyData.Data record: the head image goes to slot 1 via
 * GlideUtil and four texts go to slots 2–5.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlavex.mybslibary.utils.BSGridView;
import com.bravatia.app.R;
import com.bravatia.app.bean.MyData;
import com.bravatia.app.utils.GlideUtil;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 6 because 0–5 are taken by the root and the five views that show the news
        // fields.
        sViewsWithIds.put(R.id.iv_setting, 6);
        sViewsWithIds.put(R.id.layout_my, 7);
        sViewsWithIds.put(R.id.layout_integral, 8);
        sViewsWithIds.put(R.id.layout_balance, 9);
        sViewsWithIds.put(R.id.layout_wan, 10);
        sViewsWithIds.put(R.id.layout_team, 11);
        sViewsWithIds.put(R.id.layout_order, 12);
        sViewsWithIds.put(R.id.gridView, 13);
        sViewsWithIds.put(R.id.layout_shop, 14);
        sViewsWithIds.put(R.id.tv_recharge, 15);
        sViewsWithIds.put(R.id.tv_give_integral, 16);
        sViewsWithIds.put(R.id.layout_apply, 17);
        sViewsWithIds.put(R.id.gridView2, 18);
    }
    /**
     * The six mboundView fields hold the unnamed slots 0–5. Slots 1–5 are written only by
     * executeBindings.
     */
    private final ScrollView mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 = 6 unnamed slots plus the 13 mapped ids numbered 6 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, gridView comes from slot
        // 13 (R.id.gridView), gridView2 from slot 18, and ivSetting from slot 6.
        super(bindingComponent, root, 0
            , (BSGridView) bindings[13]
            , (BSGridView) bindings[18]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Tags on the root and on slots 1–5 are cleared once mapBindings has used them to locate
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; sets the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, so the next pass refreshes every bound view whether
                // or not news changed.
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
        // Variable id 1 is news. Any other id leaves state untouched and the method returns false.
        if (1 == variableId) {
            setNews((MyData.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(MyData.Data News) {
        // Stored before the flag is raised, so the pass it schedules reads the new reference.
        // Passing null blanks all five views on that pass.
        this.mNews = News;
        synchronized(this) {
            // OR keeps a pending 0x2 from being lost when news changes before the first pass.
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
            // Snapshot and reset under the lock. A setNews that arrives after this point sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsUserHeadimg = null;
        String newsNickName = null;
        String newsInviteCode = null;
        String newsUserPoint = null;
        String newsSellerIntegral = null;
        // Read once into a local so both blocks below work on the same record.
        MyData.Data news = mNews;

        // 0x3 covers both bits. For example, after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so this block runs. If news is still null, the five locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    newsUserHeadimg = news.getUser_headimg();
                    newsNickName = news.getNick_name();
                    newsInviteCode = news.getInvite_code();
                    newsUserPoint = news.getUser_point();
                    newsSellerIntegral = news.getSeller_integral();
                }
        }
        // The views are written whenever either bit was set, including with null values, so text
        // from an earlier record does not linger.
        if ((dirtyFlags & 0x3L) != 0) {
            GlideUtil.showMovieImg(this.mboundView1, newsUserHeadimg);
            TextViewBindingAdapter.setText(this.mboundView2, newsNickName);
            TextViewBindingAdapter.setText(this.mboundView3, newsInviteCode);
            TextViewBindingAdapter.setText(this.mboundView4, newsUserPoint);
            TextViewBindingAdapter.setText(this.mboundView5, newsSellerIntegral);
        }
    }
    // dirty flags: 0x1L news, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
