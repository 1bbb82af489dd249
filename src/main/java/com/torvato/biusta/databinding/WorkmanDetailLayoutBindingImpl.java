/*
 * Concrete binding for workman_detail_layout, with no variables and no binding expressions. A
 * static table maps each of the fourteen view ids to a slot. The public constructor has the base
 * class collect the views into a fifteen-slot array, with slot 0 for the root, and passes the
 * slots up to the parent constructor. A single dirty-flag field drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, each under
 * the instance lock.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class WorkmanDetailLayoutBindingImpl extends WorkmanDetailLayoutBinding {

    /**
     * Null because the layout pulls in no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the values run from 1 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workmanDetailToolbar, 1);
        sViewsWithIds.put(R.id.workman_detail_iv, 2);
        sViewsWithIds.put(R.id.guaranteeBadgeIv, 3);
        sViewsWithIds.put(R.id.workman_detail_progress, 4);
        sViewsWithIds.put(R.id.workmanPointContainer, 5);
        sViewsWithIds.put(R.id.smithDetailNameTv, 6);
        sViewsWithIds.put(R.id.smithPhoneLayout, 7);
        sViewsWithIds.put(R.id.smithPhoneTv, 8);
        sViewsWithIds.put(R.id.smith_detail_ratingbar, 9);
        sViewsWithIds.put(R.id.workDoneTv, 10);
        sViewsWithIds.put(R.id.activeCallIcon, 11);
        sViewsWithIds.put(R.id.workman_detail_recyclerview, 12);
        sViewsWithIds.put(R.id.callWorkmanButton, 13);
        sViewsWithIds.put(R.id.denyJobButton, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkmanDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen mapped views. mapBindings walks root once and
        // fills each slot from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkmanDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order. For
        // example, activeCallIcon comes from slot 11 and the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 always holds the root, which for this layout is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, so later tag-based lookups do not mistake it
        // for an unbound layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit this binding uses. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while holding this
        // instance's monitor.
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
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
