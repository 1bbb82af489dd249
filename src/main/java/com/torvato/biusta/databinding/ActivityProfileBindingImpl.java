/*
 * Concrete ActivityProfileBinding. mapBindings walks the inflated tree and puts each id-tagged
 * view in the slot that sViewsWithIds gives it, and the private constructor hands those slots to
 * the superclass as typed views. From then on, the binding tracks a single dirty bit under its own
 * lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.torvato.biusta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * No variables or observables: only the dirty flag is kept.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts to bind.
    sIncludes = null;
    // Slot 0 is the root LinearLayout, so the ids fill slots 1 to 16.
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id profileToolbar lands in bindings[1] and is passed last, as the
    // Toolbar argument.
    sViewsWithIds.put(R.id.profileToolbar, 1);
    sViewsWithIds.put(R.id.profileAvatarIv, 2);
    sViewsWithIds.put(R.id.profileProgress, 3);
    sViewsWithIds.put(R.id.profileNameTv, 4);
    sViewsWithIds.put(R.id.profileMailTv, 5);
    sViewsWithIds.put(R.id.ongoingJobCountTv, 6);
    sViewsWithIds.put(R.id.oldJobCountTv, 7);
    sViewsWithIds.put(R.id.myDemandsLayout, 8);
    sViewsWithIds.put(R.id.addressesLayout, 9);
    sViewsWithIds.put(R.id.personalInfoLayout, 10);
    sViewsWithIds.put(R.id.changePasswordLayout, 11);
    sViewsWithIds.put(R.id.contactLayout, 12);
    sViewsWithIds.put(R.id.privacyOfUseLayout, 13);
    sViewsWithIds.put(R.id.memberOfUseLayout, 14);
    sViewsWithIds.put(R.id.kvkkOfUseLayout, 15);
    sViewsWithIds.put(R.id.askedQuestionsLayout, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots = root + 16 ids. Keep this in step with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. The casts follow the abstract constructor's alphabetical order, not the
    // slot order.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // This cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried while it was being mapped.
    this.rootLinearLayout.setTag(null);
    // Stores this binding on root so lookups from the view find it.
    setRootTag(root);
    // The flag becomes 1, so hasPendingBindings stays true until the queued executeBindings runs.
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
    // Returns true for any id and ignores the value, because there is no variable to store it in.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind; with zero observed fields, no listener reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A concurrent invalidateAll either runs before this clear or sets the flag again afterwards
    // and requests its own rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
