/*
 * Concrete binding for the login layout. It locates every view of the tree in one pass, hands them
 * to the parent constructor, and keeps a dirty-flag word that records whether a binding pass is
 * pending. The static table sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills; slot 0 holds the root NestedScrollView. The class holds no binding variables
 * and observes no fields, so a binding pass writes no view property and only clears the flags.
 * Construction marks the binding dirty and requests such a pass.
 */
package com.elrolix.someone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.someone.R;

public class NewActivityLoginLayoutExampleBindingImpl extends NewActivityLoginLayoutExampleBinding {

    /**
     * No included layouts with bindings are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. The values run from 1
        // to 45 without gaps, so with the root at 0 the array size of 46 passed to mapBindings
        // covers every slot exactly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.phone_input_state, 2);
        sViewsWithIds.put(R.id.tv_phone_input_state, 3);
        sViewsWithIds.put(R.id.phone_counter, 4);
        sViewsWithIds.put(R.id.phone_area, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phone_hint, 7);
        sViewsWithIds.put(R.id.phone_error, 8);
        sViewsWithIds.put(R.id.phone_continue_btn, 9);
        sViewsWithIds.put(R.id.register_state, 10);
        sViewsWithIds.put(R.id.phone_display, 11);
        sViewsWithIds.put(R.id.reg_otp, 12);
        sViewsWithIds.put(R.id.resend_register_otp, 13);
        sViewsWithIds.put(R.id.resend_register_otp_voice, 14);
        sViewsWithIds.put(R.id.register_countdown, 15);
        sViewsWithIds.put(R.id.reg_password, 16);
        sViewsWithIds.put(R.id.toggle_reg_password, 17);
        sViewsWithIds.put(R.id.reg_confirm_password, 18);
        sViewsWithIds.put(R.id.toggle_reg_confirm_password, 19);
        sViewsWithIds.put(R.id.password_match_error, 20);
        sViewsWithIds.put(R.id.register_btn, 21);
        sViewsWithIds.put(R.id.login_password_state, 22);
        sViewsWithIds.put(R.id.login_phone_display, 23);
        sViewsWithIds.put(R.id.login_password, 24);
        sViewsWithIds.put(R.id.toggle_login_password, 25);
        sViewsWithIds.put(R.id.login_error, 26);
        sViewsWithIds.put(R.id.login_btn, 27);
        sViewsWithIds.put(R.id.switch_to_otp_btn, 28);
        sViewsWithIds.put(R.id.forgot_password_btn, 29);
        sViewsWithIds.put(R.id.login_otp_state, 30);
        sViewsWithIds.put(R.id.login_otp_phone_display, 31);
        sViewsWithIds.put(R.id.login_otp, 32);
        sViewsWithIds.put(R.id.resend_login_otp, 33);
        sViewsWithIds.put(R.id.resend_login_otp_voice, 34);
        sViewsWithIds.put(R.id.login_countdown, 35);
        sViewsWithIds.put(R.id.login_otp_btn, 36);
        sViewsWithIds.put(R.id.switch_to_password_btn, 37);
        sViewsWithIds.put(R.id.privacy_agreement, 38);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 39);
        sViewsWithIds.put(R.id.viewFullPolicyLink, 40);
        sViewsWithIds.put(R.id.privacyPolicyLink, 41);
        sViewsWithIds.put(R.id.termsLink, 42);
        sViewsWithIds.put(R.id.dataProtectionLink, 43);
        sViewsWithIds.put(R.id.yourRightsButton, 44);
        sViewsWithIds.put(R.id.tv_bottom_all_right, 45);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    /**
     * Entry point used by the library. mapBindings walks root once and returns an array of 46
     * views indexed by the sViewsWithIds values, which the private constructor then unpacks.
     */
    public NewActivityLoginLayoutExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private NewActivityLoginLayoutExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, which matches
        // onFieldChange returning false. Each argument is cast from its slot in the parent's
        // parameter order; for example, dataProtectionLink, the second view, comes from
        // bindings[43] because R.id.dataProtectionLink maps to 43 above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[32]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            );
        // The root has no entry in sViewsWithIds, so it is reached through slot 0 and kept in a
        // private field.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the plain tag that identified the root during mapping; setRootTag then stores
        // this binding on the root, so a later lookup from the view finds it.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it requests a binding pass on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock, so a
        // flag set here cannot be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is ever set here, and any nonzero value counts as a pending binding
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a binding pass, which ends in executeBindings clearing the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts with all bits set and invalidateAll only sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports true without storing anything, since this class has
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is written, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
