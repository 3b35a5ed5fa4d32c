/*
 * Locates the views of the default-card row and passes them to the typed base, then keeps a single
 * pending-bind flag. mapBindings fills a seven-slot array: slot 0 is the root LinearLayout and
 * slots 1 to 6 are the ids in sViewsWithIds. The private constructor casts each slot to its base
 * field type and calls invalidateAll to queue a first bind. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the instance lock.
 */
package com.elrolix.someone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.someone.R;

public class ItemSetdefaultCardBindingImpl extends ItemSetdefaultCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are not the order of the super arguments. rl_all takes slot 1, so
        // bindings[1] is cast to RelativeLayout and passed fifth, matching the rlAll parameter.
        sViewsWithIds.put(R.id.rl_all, 1);
        sViewsWithIds.put(R.id.ed_card_name, 2);
        sViewsWithIds.put(R.id.ed_card_no, 3);
        sViewsWithIds.put(R.id.ll_default_check, 4);
        sViewsWithIds.put(R.id.iv_checked_status, 5);
        sViewsWithIds.put(R.id.tv_default_card, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSetdefaultCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root at slot 0 plus the six ids, so bindings runs from index 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSetdefaultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queuing a bind here means hasPendingBindings is true right after construction, until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every call returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
