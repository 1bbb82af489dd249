/*
 * Binds the past-jobs layout, whose root is a FrameLayout, by finding three child views by ID and
 * handing them to the parent binding. It has no variables or observable fields, so each binding
 * pass only clears the dirty flag.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class PastJobsLayoutFragmentBindingImpl extends PastJobsLayoutFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the array size passed below is 4.
        sViewsWithIds.put(R.id.past_job_recyclerview, 1);
        sViewsWithIds.put(R.id.emptyPastJobTv, 2);
        sViewsWithIds.put(R.id.pastJobProgress, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public PastJobsLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PastJobsLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot and the parent's argument order: slot 2 holds
        // emptyPastJobTv, slot 3 pastJobProgress and slot 1 the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flag to a single bit and schedules a rebind.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
