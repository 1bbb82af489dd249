/*
 * Concrete login screen binding. The constructor maps the inflated tree into sixteen slots and
 * passes fifteen typed views up in the base constructor's order. The layout binds no data, so the
 * only runtime state is a lock-guarded dirty flag. invalidateAll sets it and asks for a rebind
 * pass, hasPendingBindings checks it, and executeBindings clears it without changing any view.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

/**
 * Holds only the root FrameLayout itself. Every other view reference lives in the base class
 * fields.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 through 15 in layout order, starting with the outer container and
        // ending with the progress bar. Slot 0 is the root.
        sViewsWithIds.put(R.id.loginContainerView, 1);
        sViewsWithIds.put(R.id.biustaLogo, 2);
        sViewsWithIds.put(R.id.mailContainer, 3);
        sViewsWithIds.put(R.id.mailIcon, 4);
        sViewsWithIds.put(R.id.mailEditText, 5);
        sViewsWithIds.put(R.id.passwordContainer, 6);
        sViewsWithIds.put(R.id.passwordIcon, 7);
        sViewsWithIds.put(R.id.passEditText, 8);
        sViewsWithIds.put(R.id.loginButton, 9);
        sViewsWithIds.put(R.id.forgotPasswordTv, 10);
        sViewsWithIds.put(R.id.signUpButton, 11);
        sViewsWithIds.put(R.id.orTv, 12);
        sViewsWithIds.put(R.id.withoutSigninTv, 13);
        sViewsWithIds.put(R.id.loginMembershipTv, 14);
        sViewsWithIds.put(R.id.loginProgressBar, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen mapped ids. Each slot number in sViewsWithIds must be
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are reordered to suit the base constructor. For example, the logo in slot 2
        // is first, the forgot-password text in slot 10 is second and the login button in slot 9
        // is third. Swapping two same-typed slots would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping has consumed it. setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings. No included
            // bindings need checking because sIncludes is null.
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
            // Resetting the flag under the lock is the whole pass, since the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones so the binding counts as dirty from the moment the fields are
     * initialised.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
