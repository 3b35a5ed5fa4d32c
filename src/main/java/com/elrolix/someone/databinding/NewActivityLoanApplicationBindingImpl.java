/*
 * Locates the fifteen views of the loan application screen, hands them to the typed base, and
 * keeps a pending-bind flag. mapBindings fills a sixteen-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 15 are the ids in sViewsWithIds. The private constructor reorders
 * these slots into the base parameter order and queues the first bind. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.elrolix.someone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.someone.R;

public class NewActivityLoanApplicationBindingImpl extends NewActivityLoanApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers follow the order of the ids listed here, from tv_currency at 1 to
        // tv_contact_relationship at 15.
        sViewsWithIds.put(R.id.tv_currency, 1);
        sViewsWithIds.put(R.id.tv_min_amount, 2);
        sViewsWithIds.put(R.id.tv_max_amount, 3);
        sViewsWithIds.put(R.id.btn_edit_bank, 4);
        sViewsWithIds.put(R.id.btn_add_new_account, 5);
        sViewsWithIds.put(R.id.ll_new_account, 6);
        sViewsWithIds.put(R.id.tv_bank_name, 7);
        sViewsWithIds.put(R.id.tv_account_number, 8);
        sViewsWithIds.put(R.id.tv_account_holder, 9);
        sViewsWithIds.put(R.id.btn_edit_contact, 10);
        sViewsWithIds.put(R.id.btn_add_contact, 11);
        sViewsWithIds.put(R.id.ll_show_contact, 12);
        sViewsWithIds.put(R.id.tv_contact_name, 13);
        sViewsWithIds.put(R.id.tv_contact_phone, 14);
        sViewsWithIds.put(R.id.tv_contact_relationship, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewActivityLoanApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus fifteen ids, so the indices run from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewActivityLoanApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow field-name order, not slot order. bindings[11]
        // (btn_add_contact) comes first, while bindings[1] (tv_currency) comes thirteenth, ahead
        // of bindings[3] and bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. It is kept here because the base declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single bind as pending. The later requestRebind lets executeBindings
                // clear it.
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
        // Nothing is stored, and every call returns true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
