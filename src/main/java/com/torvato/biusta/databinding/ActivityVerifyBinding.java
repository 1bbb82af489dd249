/*
 * Abstract binding for activity_verify that exposes six views as final fields, which a concrete
 * subclass fills through the protected constructor. The static inflate and bind overloads build or
 * attach a binding for R.layout.activity_verify, and those without a component fall back to
 * DataBindingUtil's default.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.torvato.biusta.R;

/**
 * Typed access to the views of activity_verify that the code uses.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  /**
   * Typed as TextView, so callers get only TextView methods here without a cast.
   */
  @NonNull
  public final TextView renewButton;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final ProgressBar verifyProgressBar;

  @NonNull
  public final TextView warningTv;

  /**
   * Parameters follow field order; the two Buttons and the two TextViews share types, so swapping
   * same-typed arguments still compiles but wires the wrong view.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, TextView renewButton, Button resendButton, PinEntryEditText txtPinEntry,
      ProgressBar verifyProgressBar, TextView warningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.renewButton = renewButton;
    this.resendButton = resendButton;
    this.txtPinEntry = txtPinEntry;
    this.verifyProgressBar = verifyProgressBar;
    this.warningTv = warningTv;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root also becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, for callers that attach or set it as content themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_verify for the returned binding to be of this
    // type.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
