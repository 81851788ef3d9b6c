/*
 * Concrete binding for activity_my that copies three values from a MyData.Data onto views: the
 * head image to ivAva through GlideUtil.displayCircle, the nickname to etName, and the invite code
 * to the unnamed TextView in slot 3. setNews, or setVariable with id 1, stores the object, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the lock and refreshes all three views if either bit was set.
 * mDirtyFlags is the shared state and is only touched inside synchronized(this).
 */
package com.bravatia.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bravatia.app.R;

public class ActivityMyBindingImpl extends ActivityMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 8 of the nine-slot array; slots 0 to 3 hold the root and the views
        // with binding expressions, which mapBindings finds by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ava, 4);
        sViewsWithIds.put(R.id.layout_code, 5);
        sViewsWithIds.put(R.id.layout_code2, 6);
        sViewsWithIds.put(R.id.et_cod, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no id in sViewsWithIds, so it is reachable only through this field, taken from slot 3.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indexes 0 through 8, and must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings used; for example, etCod comes from slot 7
        // because R.id.et_cod is mapped to 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked bound views, once they have been found, before setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.etName.setTag(null);
        this.ivAva.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes all three views even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; executeBindings tests mask 0x3, so this alone
                // makes every view refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false and changes nothing, and a variable of
        // another type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setNews((com.bravatia.app.bean.MyData.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNews(@Nullable com.bravatia.app.bean.MyData.Data News) {
        this.mNews = News;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 1 are told before the rebind is scheduled, so they see the new
        // mNews.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setNews during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatia.app.bean.MyData.Data news = mNews;
        java.lang.String newsUser_headimg = null;
        java.lang.String newsNick_name = null;
        java.lang.String newsUser_invite_code = null;

        // 0x3 is news 0x1 OR full 0x2; after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so
        // the values are read even though no data was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With news null the three strings stay null, so the views are cleared rather than
                // left showing old values.
                if (news != null) {
                    // read news.user_headimg
                    newsUser_headimg = news.getUser_headimg();
                    // read news.nick_name
                    newsNick_name = news.getNick_name();
                    // read news.user_invite_code
                    newsUser_invite_code = news.getUser_invite_code();
                }
        }
        // Same mask as the read block, so the views are written exactly when their values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatia.app.utils.GlideUtil.displayCircle(this.ivAva, newsUser_headimg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, newsNick_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsUser_invite_code);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
