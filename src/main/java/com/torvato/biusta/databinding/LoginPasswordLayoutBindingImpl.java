/*
 * Concrete binding for the password-by-mail screen. The constructor maps the inflated tree into
 * nine slots, passes eight views up and keeps the root FrameLayout. The layout binds no data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag
 * under the instance lock. The constructor marks the binding dirty and requests the first pass.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

/**
 * Adds only the root reference and the flag handling. Every typed view field comes from the base
 * class.
 */
public class LoginPasswordLayoutBindingImpl extends LoginPasswordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container takes slot 1, the toolbar 2, the info text 3, the mail row views 4 to 6,
        // the send button 7 and the progress bar 8.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.profilePassToolbar, 2);
        sViewsWithIds.put(R.id.infoTv, 3);
        sViewsWithIds.put(R.id.mailContainer, 4);
        sViewsWithIds.put(R.id.mailIcon, 5);
        sViewsWithIds.put(R.id.mailEditText, 6);
        sViewsWithIds.put(R.id.sendMailButton, 7);
        sViewsWithIds.put(R.id.passProgress, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0 and the eight ids from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor. The container in slot 1 is first and the toolbar
        // in slot 2 comes seventh, after the progress bar in slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the rebind it requests finds a complete binding.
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
        // The local field count is 0, so no observable is registered and no change can arrive
        // here.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding reads as pending before invalidateAll narrows the flag to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
