/*
 * Declares the abstract typed binding for the location verification layout and exposes its two
 * buttons, one to use the device location and one to save it. Both fields are final and set once
 * by the protected constructor that the generated subclass calls. The static inflate and bind
 * factories fix the layout to location_verification_layout. The non-deprecated ones supply
 * DataBindingUtil's default component before delegating to the deprecated overloads.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of location_verification_layout that the code uses.
 */
public abstract class LocationVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button saveLocationButton;

  @NonNull
  public final Button useMyLocationButton;

  /**
   * Both buttons must come from the same inflated tree that is passed as _root.
   */
  protected LocationVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveLocationButton, Button useMyLocationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLocationButton = saveLocationButton;
    this.useMyLocationButton = useMyLocationButton;
  }

  @NonNull
  public static LocationVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false, since inflation cannot attach to a missing
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationVerificationLayoutBinding>inflateInternal(inflater, R.layout.location_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocationVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller owns attaching the returned root.
    return ViewDataBinding.<LocationVerificationLayoutBinding>inflateInternal(inflater, R.layout.location_verification_layout, null, false, component);
  }

  public static LocationVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationVerificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for location_verification_layout. The cast fails at runtime if the
    // view was inflated from another layout.
    return (LocationVerificationLayoutBinding)bind(component, view, R.layout.location_verification_layout);
  }
}
