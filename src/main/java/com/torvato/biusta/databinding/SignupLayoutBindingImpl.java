/*
 * Finds the 26 named views of the signup layout in one pass over the inflated tree and passes them
 * to SignupLayoutBinding. The binding also keeps the dirty flag that ViewDataBinding checks.
 * Nothing in the layout is bound to variables or observables, so executeBindings does no view work
 * and only resets the flag. Construction has to map views, tag the root and then invalidate, in
 * that order.
 */
package com.torvato.biusta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.biusta.R;

public class SignupLayoutBindingImpl extends SignupLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the mapBindings array. Slot 0 is the root FrameLayout and the ids fill
        // slots 1 to 26, which gives the size of 27 passed below. A new view id needs a new slot,
        // a larger size and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signupToolbar, 1);
        sViewsWithIds.put(R.id.signupContainerView, 2);
        sViewsWithIds.put(R.id.ustaLogoIv, 3);
        sViewsWithIds.put(R.id.nameSurnameContainer, 4);
        sViewsWithIds.put(R.id.nameSurnameIcon, 5);
        sViewsWithIds.put(R.id.nameSurnameEt, 6);
        sViewsWithIds.put(R.id.phoneContainer, 7);
        sViewsWithIds.put(R.id.phoneIcon, 8);
        sViewsWithIds.put(R.id.phoneEt, 9);
        sViewsWithIds.put(R.id.mailContainer, 10);
        sViewsWithIds.put(R.id.mailIcon, 11);
        sViewsWithIds.put(R.id.mailEditText, 12);
        sViewsWithIds.put(R.id.passContainer, 13);
        sViewsWithIds.put(R.id.passwordIcon, 14);
        sViewsWithIds.put(R.id.passEditText, 15);
        sViewsWithIds.put(R.id.pass2Container, 16);
        sViewsWithIds.put(R.id.password2Icon, 17);
        sViewsWithIds.put(R.id.passEdit2Text, 18);
        sViewsWithIds.put(R.id.infoContainer, 19);
        sViewsWithIds.put(R.id.termsContainer, 20);
        sViewsWithIds.put(R.id.terms1, 21);
        sViewsWithIds.put(R.id.terms2, 22);
        sViewsWithIds.put(R.id.terms3, 23);
        sViewsWithIds.put(R.id.registerButton, 24);
        sViewsWithIds.put(R.id.signupMembershipTv, 25);
        sViewsWithIds.put(R.id.registerProgressBar, 26);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SignupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SignupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the SignupLayoutBinding constructor parameters, not slot
        // order. The first is the LinearLayout in slot 19, where infoContainer was mapped, and the
        // last is the ImageView in slot 3, ustaLogoIv. A view of another type in any slot makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            );
        // The cast requires the layout's outermost view to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The root tag is cleared and the binding recorded on the root before invalidateAll, so
        // that bind can find this binding later and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses; setting it marks the single pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields passed to the parent is 0, so no field changes reach here,
        // and false requests no rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing under the lock ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised with all bits set, then replaced with 1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
