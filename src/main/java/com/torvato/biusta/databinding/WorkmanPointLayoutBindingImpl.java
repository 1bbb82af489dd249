/*
 * Concrete binding for workman_point_layout, with no variables or expressions. A static table
 * assigns the five view ids to slots 1 to 5, and the constructor has the base class fill a
 * six-slot array whose slot 0 is the root LinearLayout. A dirty-flag field under the instance lock
 * is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class WorkmanPointLayoutBindingImpl extends WorkmanPointLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values start at 1 because slot 0 always holds the root view.
        sViewsWithIds.put(R.id.workmanPointToolbar, 1);
        sViewsWithIds.put(R.id.workRating, 2);
        sViewsWithIds.put(R.id.cleaningRating, 3);
        sViewsWithIds.put(R.id.socialRating, 4);
        sViewsWithIds.put(R.id.timingRating, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkmanPointLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkmanPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. workRating sits in slot 2 but is passed
        // fourth, after cleaningRating, socialRating and timingRating.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.RatingBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root by the layout, so the view is no longer treated as
        // unbound.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later retrieval.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending rebind. The bit set here is the only one this
            // binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a concurrent invalidateAll is seen
            // consistently.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does. hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
