/*
 * Concrete binding for the location verification layout. The constructor maps the tree into three
 * slots, passes both buttons up and keeps the root FrameLayout. Rebinding carries no data here:
 * invalidateAll sets a lock-guarded dirty flag and requests a pass, and executeBindings only
 * clears it. hasPendingBindings therefore turns false once the first pass after construction has
 * run.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Concrete binding for location_verification_layout. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class LocationVerificationLayoutBindingImpl extends LocationVerificationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The use-location button goes in slot 1 and the save button in slot 2, leaving slot 0 for
        // the root.
        sViewsWithIds.put(R.id.useMyLocationButton, 1);
        sViewsWithIds.put(R.id.saveLocationButton, 2);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public LocationVerificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationVerificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save button in slot 2 comes before the use-location button in slot 1, matching the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Called after the fields are assigned so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll may run from any thread. The lock keeps its write from interleaving
            // with executeBindings clearing the flag.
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
        // Returning false means no observable change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated because nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
