/*
 * Wires the views of cancel_job_layout into the typed fields of CancelJobLayoutBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into a nine-slot array, and
 * the private constructor casts each slot and passes it to the superclass. The only state is
 * mDirtyFlags: invalidateAll sets one bit and requests a rebind, and executeBindings clears it
 * without touching any view.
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
 * Concrete binding for cancel_job_layout. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class CancelJobLayoutBindingImpl extends CancelJobLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 8; for example, cancelJobSpinner lands in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelJobToolbar, 1);
        sViewsWithIds.put(R.id.canceljobIcon, 2);
        sViewsWithIds.put(R.id.cancelJobType, 3);
        sViewsWithIds.put(R.id.cancelJobProperties, 4);
        sViewsWithIds.put(R.id.cancelJobBadgeTv, 5);
        sViewsWithIds.put(R.id.cancelJobSpinner, 6);
        sViewsWithIds.put(R.id.denyJobButton, 7);
        sViewsWithIds.put(R.id.cancelJobProgress, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public CancelJobLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CancelJobLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Slot 5, a
        // TextView, goes first and slot 1, the Toolbar, goes fifth. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        // Throws ClassCastException unless the layout's root view is a FrameLayout. Its tag is
        // then cleared, and the binding itself is recorded on the root.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits of mDirtyFlags by this point, so this
        // call leaves exactly bit 0x1 set and a rebind pending.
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

    /**
     * Returns true for any id and stores nothing.
     */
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x1 and executeBindings zeroes it,
     * always under the lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
