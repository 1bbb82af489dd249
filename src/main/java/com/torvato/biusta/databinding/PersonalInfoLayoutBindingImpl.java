/*
 * Builds the personal info binding by walking the inflated FrameLayout root once, collecting 20
 * views listed by ID into a 21-slot array and passing them to the parent constructor. The binding
 * declares no variables or observable fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class PersonalInfoLayoutBindingImpl extends PersonalInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0. The size 21 below is the
        // highest slot plus one, so a new ID needs both a slot here and a larger size.
        sViewsWithIds.put(R.id.personalInfoContainerView, 1);
        sViewsWithIds.put(R.id.personalInfoToolbar, 2);
        sViewsWithIds.put(R.id.toolbarNameTv, 3);
        sViewsWithIds.put(R.id.nameSurnameEt, 4);
        sViewsWithIds.put(R.id.phoneEt, 5);
        sViewsWithIds.put(R.id.emailEt, 6);
        sViewsWithIds.put(R.id.passwordContainer, 7);
        sViewsWithIds.put(R.id.passEditText, 8);
        sViewsWithIds.put(R.id.passEdit2Text, 9);
        sViewsWithIds.put(R.id.infoContainer, 10);
        sViewsWithIds.put(R.id.membershipContainer, 11);
        sViewsWithIds.put(R.id.terms1, 12);
        sViewsWithIds.put(R.id.terms2, 13);
        sViewsWithIds.put(R.id.terms3, 14);
        sViewsWithIds.put(R.id.kaleterms5, 15);
        sViewsWithIds.put(R.id.kaleterms4, 16);
        sViewsWithIds.put(R.id.membershipTv, 17);
        sViewsWithIds.put(R.id.membershipSwitch, 18);
        sViewsWithIds.put(R.id.saveInfoButton, 19);
        sViewsWithIds.put(R.id.personalInfoProgress, 20);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public PersonalInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PersonalInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read from slots in the parent's alphabetical parameter order, not slot
        // order. For example, emailEt comes first and was put at slot 6, so bindings[6] is cast to
        // EditText. Swapping two casts would fail at runtime or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step used to recognise the root, leaving the root's tag free.
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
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
        // Read under the same lock that invalidateAll and executeBindings use when writing the
        // flag.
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
