/*
 * Concrete binding for the guest profile layout. A static id-to-slot table drives one tree walk in
 * mapBindings, and the resulting array is unpacked into the parent's fields by slot number. A
 * synchronized dirty-flag long marks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it and executeBindings resets it. No variables or observed fields are
 * involved, so executing a rebind does no view updates.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class GuestProfileLayoutBindingImpl extends GuestProfileLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 8 because slot 0 belongs to the root. That gives the array size 9 used
    // by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guestProfileToolbar, 1);
    sViewsWithIds.put(R.id.memberOfUseLayout, 2);
    sViewsWithIds.put(R.id.privacyOfUseLayout, 3);
    sViewsWithIds.put(R.id.kvkkOfUseLayout, 4);
    sViewsWithIds.put(R.id.askedQuestionsLayout, 5);
    sViewsWithIds.put(R.id.contactLayout, 6);
    sViewsWithIds.put(R.id.guestProfileLoginButton, 7);
    sViewsWithIds.put(R.id.guestProfileRegisterButton, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;

  public GuestProfileLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array returned by mapBindings is indexed by the slots above. For example,
    // askedQuestionsLayout sits at index 5 and the register button at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuestProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Slot 0 is the root LinearLayout. Its inflation tag is cleared, and setRootTag then attaches
    // this binding to the root view.
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules the first rebind right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone stands for "everything". A non-zero value means a rebind is pending.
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
    // With a local field count of 0 nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole binding pass, and hasPendingBindings reports false
        // afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
