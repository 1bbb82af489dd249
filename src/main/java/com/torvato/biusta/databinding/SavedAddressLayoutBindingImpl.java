/*
 * Completes the saved address binding. The constructor maps the FrameLayout root's four listed
 * child views into a five-slot array and passes them to the parent. With no variables to bind,
 * executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class SavedAddressLayoutBindingImpl extends SavedAddressLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the four IDs take slots 1 to 4 and mapBindings below is
        // sized 5.
        sViewsWithIds.put(R.id.savedAddressToolbar, 1);
        sViewsWithIds.put(R.id.address_header_layout, 2);
        sViewsWithIds.put(R.id.savedAdressRecyclerview, 3);
        sViewsWithIds.put(R.id.savedAddressProgress, 4);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public SavedAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavedAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's: the address header from slot 2, the progress bar from
        // slot 4, the toolbar from slot 1 and the RecyclerView from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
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
            // Cleared under the lock, so a concurrent invalidateAll either runs before and is
            // consumed here, or runs after and leaves the flag set for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
