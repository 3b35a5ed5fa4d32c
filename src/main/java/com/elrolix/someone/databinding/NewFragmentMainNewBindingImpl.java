/*
 * Concrete binding for the fragment layout. One mapBindings pass fills a two-slot array: slot 0
 * holds the root SwipeRefreshLayout and slot 1 holds the FrameLayout found by its id. The class
 * has no variables or observed fields, so the dirty flags are its only state. invalidateAll sets
 * them and executeBindings clears them without touching any view.
 */
package com.elrolix.someone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrolix.someone.R;

public class NewFragmentMainNewBindingImpl extends NewFragmentMainNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the FrameLayout needs an id entry, because the root is reached through slot 0; that
        // is why 2 is passed as the array size.
        sViewsWithIds.put(R.id.child_fragment_container, 1);
    }

    public NewFragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewFragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the FrameLayout from slot 1 comes first
        // and the root from slot 0 second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is reached through the parent's field rather than a private one. Its plain tag
        // is cleared before setRootTag stores this binding on it.
        this.swiperereshlayout.setTag(null);
        setRootTag(root);
        // Runs after both fields are set, marking the binding dirty and requesting a binding pass.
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
            // Stays true from construction until the first binding pass, because the flags start
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // A binding pass only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
