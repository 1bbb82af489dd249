/*
 * Exposes six views of guest_change_password_layout as final typed fields, with static factories
 * that either inflate the layout or attach to an existing view of it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.guest_change_password_layout, and each bind
 * overload ends in ViewDataBinding.bind with that id. Overloads lacking a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the view
 * fields are assigned.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of guest_change_password_layout that the code uses.
 */
public abstract class GuestChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar guestChangePassProgress;

  @NonNull
  public final Toolbar guestChangePassToolbar;

  @NonNull
  public final Button guestsendMailButton;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final LinearLayout mailLayout;

  /**
   * Takes the views in alphabetical order of field name, from guestChangePassProgress to
   * mailLayout. Each parameter has a different type here, so a misordered call fails to compile
   * rather than storing the wrong view.
   */
  protected GuestChangePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar guestChangePassProgress, Toolbar guestChangePassToolbar,
      Button guestsendMailButton, EditText mailEditText, ImageView mailIcon,
      LinearLayout mailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestChangePassProgress = guestChangePassProgress;
    this.guestChangePassToolbar = guestChangePassToolbar;
    this.guestsendMailButton = guestsendMailButton;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.mailLayout = mailLayout;
  }

  /**
   * Root supplies layout parameters, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static GuestChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete binding for this layout id and returns it typed as this class.
    return ViewDataBinding.<GuestChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.guest_change_password_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must add getRoot() of the result to a hierarchy.
   */
  @NonNull
  public static GuestChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.guest_change_password_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from guest_change_password_layout, using the default component.
   */
  public static GuestChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding found for this layout id being a subclass of this type.
    return (GuestChangePasswordLayoutBinding)bind(component, view, R.layout.guest_change_password_layout);
  }
}
