/*
 * Concrete binding for workman_chooser_layout. Seven view ids map to slots 1 to 7, mapBindings
 * fills an 8-slot array with the root LinearLayout in slot 0, and the private constructor casts
 * each slot into the parent's fields. No variables or observable fields are wired in, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test a single dirty
 * flag.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class WorkmanChooserLayoutBindingImpl extends WorkmanChooserLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, not the card number. For
        // example, sixthWorkmanLayout is slot 2 and firstWorkmanLayout is slot 3.
        sViewsWithIds.put(R.id.workmanChooserToolbar, 1);
        sViewsWithIds.put(R.id.sixthWorkmanLayout, 2);
        sViewsWithIds.put(R.id.firstWorkmanLayout, 3);
        sViewsWithIds.put(R.id.secondWorkmanLayout, 4);
        sViewsWithIds.put(R.id.fifthWorkmanLayout, 5);
        sViewsWithIds.put(R.id.thirdWorkmanLayout, 6);
        sViewsWithIds.put(R.id.fourthWorkmanLayout, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WorkmanChooserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkmanChooserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the first argument,
        // fifthWorkmanLayout, is bindings[5], and the toolbar is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has reset the flags.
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
            // Resetting under the same lock as invalidateAll keeps the flag consistent across
            // threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set after the superclass constructor and before the constructor body, so the binding reads
     * as fully dirty until invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
