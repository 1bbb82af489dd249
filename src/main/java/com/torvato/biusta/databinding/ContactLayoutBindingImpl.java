/*
 * Binds contact_layout's inflated views to the ten fields of ContactLayoutBinding. The public
 * constructor lets ViewDataBinding.mapBindings fill an eleven-slot array by view id, and the
 * private constructor casts the slots in superclass parameter order. After construction, the
 * single dirty bit in mDirtyFlags is set and a rebind is requested. executeBindings only clears
 * that bit, since no view is updated from data.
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
 * Concrete binding for contact_layout. The layout has no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
public class ContactLayoutBindingImpl extends ContactLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids to slots 1 to 10 in layout order; slot 0 is the root. For example,
        // callButton gets slot 9 and contactProgress slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactToolbar, 1);
        sViewsWithIds.put(R.id.contactContainer, 2);
        sViewsWithIds.put(R.id.nameSurnameEt, 3);
        sViewsWithIds.put(R.id.phoneEt, 4);
        sViewsWithIds.put(R.id.mailEt, 5);
        sViewsWithIds.put(R.id.subjectSpinner, 6);
        sViewsWithIds.put(R.id.noteEditText, 7);
        sViewsWithIds.put(R.id.sendButton, 8);
        sViewsWithIds.put(R.id.callButton, 9);
        sViewsWithIds.put(R.id.contactProgress, 10);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public ContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order. The first argument is slot 9, callButton,
        // and the last is slot 6, subjectSpinner. The four EditText slots (5, 3, 7, 4) must stay
        // in this sequence, because a swap would still cast but would bind the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Spinner) bindings[6]
            );
        // Throws ClassCastException if the root is not a FrameLayout.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules a rebind.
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
    /**
     * The initializer runs after the superclass constructor returns, so its all-ones value is
     * replaced by invalidateAll before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
