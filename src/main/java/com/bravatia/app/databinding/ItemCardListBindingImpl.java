/*
 * Shows a CardModel.Adv.ListData item's bank name and account number in two TextViews of a
 * card-list row. setNews or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock, then writes both texts
 * if either bit was set. The root LinearLayout is handed to ItemCardListBinding, while the two
 * text views are kept here.
 */
package com.bravatia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatia.app.bean.CardModel;

public class ItemCardListBindingImpl extends ItemCardListBinding  {

    /**
     * Both are null, so mapBindings fills its three slots from tagged views alone: slot 0 is the
     * root layout and slots 1 and 2 are the two text views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ItemCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Each located view's tag is cleared once mapBindings has used it to find that view.
        this.layoutColor.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2, so the first executeBindings writes both views even before any
        // setNews, with null texts in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Id 1 is the only variable accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false and changes nothing.
        if (1 == variableId) {
            setNews((CardModel.Adv.ListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(CardModel.Adv.ListData News) {
        this.mNews = News;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2. This OR makes them 0x3, and
            // executeBindings then sees 0x3 & 0x3 = 3, which is nonzero.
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
            // The copy and the reset happen inside the lock. A setNews that arrives while views
            // are being written sets a fresh bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsBankName = null;
        CardModel.Adv.ListData news = mNews;
        String newsAccountNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and setText is still called with null
                // for both views.
                if (news != null) {
                    // read news.bank_name
                    newsBankName = news.getBank_name();
                    // read news.account_number
                    newsAccountNumber = news.getAccount_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, newsBankName);
            TextViewBindingAdapter.setText(this.mboundView2, newsAccountNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
