/*
 * Concrete binding for the guest signup layout. A static table assigns each view with an id a
 * slot, mapBindings fills an array by those slots in one tree walk, and the private constructor
 * unpacks the array into the parent's fields. Pending work is tracked in one dirty-flag long under
 * synchronized(this): invalidateAll sets it, hasPendingBindings checks it and executeBindings
 * clears it. With no variables or observed fields, executing a rebind changes no view.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class GuestSignupLayoutBindingImpl extends GuestSignupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so these 10 ids use slots 1 to 10. That is why mapBindings is
    // asked for 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guestSignupContainerView, 1);
    sViewsWithIds.put(R.id.guestSignupToolbar, 2);
    sViewsWithIds.put(R.id.mailLayout, 3);
    sViewsWithIds.put(R.id.mailIcon, 4);
    sViewsWithIds.put(R.id.mailEditText, 5);
    sViewsWithIds.put(R.id.passwordLayout, 6);
    sViewsWithIds.put(R.id.passwordIcon, 7);
    sViewsWithIds.put(R.id.passEditText, 8);
    sViewsWithIds.put(R.id.guestRegisterButton, 9);
    sViewsWithIds.put(R.id.guestSignupProgress, 10);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;

  public GuestSignupLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Entries in the returned array follow the slot numbers. For example, guestRegisterButton is
    // at index 9 and guestSignupProgress at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GuestSignupLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Index 0 is the root FrameLayout. Its inflation tag is cleared, and setRootTag then records
    // this binding on the root.
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    // Narrows the all-ones start value to 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any non-zero value means a rebind is still due.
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
    // Nothing is observed because the local field count is 0, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is all a binding pass does, so hasPendingBindings turns false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
