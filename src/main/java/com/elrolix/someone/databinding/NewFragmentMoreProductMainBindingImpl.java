/*
 * Concrete binding for the product layout. A single mapBindings pass fills a twelve-slot array:
 * the ids in sViewsWithIds fill slots 2 to 11, while slots 0 and 1 hold the root CoordinatorLayout
 * and a LinearLayout that has no id entry. Those two views are kept in private fields and the
 * other ten go to the parent constructor. A dirty-flag word tracks whether a binding pass is
 * pending; with no variables or observed fields, such a pass only clears the flags.
 */
package com.elrolix.someone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.someone.R;

public class NewFragmentMoreProductMainBindingImpl extends NewFragmentMoreProductMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by views without id entries. The
        // values end at 11, so the array size 12 given to mapBindings leaves no index out of
        // range.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_credit_amount, 3);
        sViewsWithIds.put(R.id.tv_credit_score, 4);
        sViewsWithIds.put(R.id.tv_score_text, 5);
        sViewsWithIds.put(R.id.tv_total_limit, 6);
        sViewsWithIds.put(R.id.tv_interest_rate, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.no_content, 9);
        sViewsWithIds.put(R.id.ll_banner, 10);
        sViewsWithIds.put(R.id.ll_banner_list, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * A LinearLayout with no id entry, reachable only through this private field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewFragmentMoreProductMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 12-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewFragmentMoreProductMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivHead, first in the parent's order, comes from bindings[2] because
        // R.id.iv_head maps to 2. The LinearLayouts llBanner, llBannerList and noContent take
        // slots 10, 11 and 9, and any mix-up among them would still type-check.
        super(bindingComponent, root, 0
            , (com.elrolix.someone.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each view reached without an id has its plain tag cleared after mapping, the root first
        // and then the inner LinearLayout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the requested binding pass runs on a fully built
        // object.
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
            // True until the first binding pass, since the flags start with all bits set and
            // invalidateAll sets them to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this class has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the views keep whatever the layout or callers
            // set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
