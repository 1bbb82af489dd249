/*
 * Builds the concrete binding for work_address_layout_fragment. One mapBindings pass fills an
 * eleven-slot array from the root using the id-to-slot table, and the private constructor casts
 * each slot to its widget type for the parent. No variables or observables are involved, so the
 * only changing state is mDirtyFlags, guarded by this object's lock. invalidateAll sets it to 1
 * and schedules a rebind, hasPendingBindings tests it for non-zero, and executeBindings resets it
 * to 0.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class WorkAddressLayoutFragmentBindingImpl extends WorkAddressLayoutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are assigned in the order the ids are listed here, leaving slot 0 for the
        // outer ScrollView. For example, provinceSpinner lands in slot 6 and districtSpinner in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workUserDetailContainerView, 1);
        sViewsWithIds.put(R.id.savedAddressLayout, 2);
        sViewsWithIds.put(R.id.savedAddressTv, 3);
        sViewsWithIds.put(R.id.newAddressText, 4);
        sViewsWithIds.put(R.id.addressHeaderTv, 5);
        sViewsWithIds.put(R.id.provinceSpinner, 6);
        sViewsWithIds.put(R.id.districtSpinner, 7);
        sViewsWithIds.put(R.id.fullAddressEt, 8);
        sViewsWithIds.put(R.id.saveToListLayout, 9);
        sViewsWithIds.put(R.id.savedAddressSwitch, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public WorkAddressLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the highest mapped slot, 10, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WorkAddressLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot chosen in sViewsWithIds. For example, bindings[5] becomes
        // addressHeaderTv because R.id.addressHeaderTv maps to 5. Changing the table without
        // updating these indexes would pass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the top view of the tree, cast to ScrollView, which the layout's root element
        // must therefore be.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initialiser has set mDirtyFlags to all ones. It lowers the
        // flags to 1 and requests the first rebind.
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
        // Since no variables exist, any variableId is accepted without storing anything, and true
        // is returned.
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
     * Starting from all bits set, a fresh instance counts as having pending bindings until
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
