/*
 * Concrete binding for the guest login layout. A static table gives each view that has an id a
 * slot number, and mapBindings walks the view tree once to fill an array by those slots. The
 * private constructor then passes the slots to the parent's final fields. A single long of dirty
 * flags, guarded by synchronizing on this, records whether a rebind is pending: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. No variables or observed fields
 * are handled, so a rebind has no values to push into views.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public class GuestLoginLayoutBindingImpl extends GuestLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids start at 1. The size 12 given to mapBindings is
    // the 11 ids plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guestLoginContainerView, 1);
    sViewsWithIds.put(R.id.guestLoginToolbar, 2);
    sViewsWithIds.put(R.id.mailLayout, 3);
    sViewsWithIds.put(R.id.mailIcon, 4);
    sViewsWithIds.put(R.id.mailEditText, 5);
    sViewsWithIds.put(R.id.passwordLayout, 6);
    sViewsWithIds.put(R.id.passwordIcon, 7);
    sViewsWithIds.put(R.id.passEditText, 8);
    sViewsWithIds.put(R.id.forgotPasswordTv, 9);
    sViewsWithIds.put(R.id.guestloginButton, 10);
    sViewsWithIds.put(R.id.guestLoginProgress, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;

  public GuestLoginLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 12-entry array indexed by the slots above. For example,
    // guestloginButton lands at index 10 and the progress bar at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GuestLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.Button) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    // Index 0 holds the root FrameLayout. Clearing its tag removes the layout marker left by
    // inflation, and setRootTag then stores this binding on the root.
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and schedules a rebind, so executeBindings runs
    // once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. Any non-zero value counts as a pending rebind.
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
    // The local field count is 0, so there are no observed fields and no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply, so executing only clears the flags. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
