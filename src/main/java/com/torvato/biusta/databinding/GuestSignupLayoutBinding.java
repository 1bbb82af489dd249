/*
 * Holds typed, non-null references to the toolbar, e-mail and password rows, register button and
 * progress bar of the guest signup layout. Static factories either inflate
 * R.layout.guest_signup_layout or bind a view that already exists. Overloads without a component
 * look up DataBindingUtil's default component and forward to the deprecated forms that take one.
 * Those forms delegate to ViewDataBinding, which maps the layout id to a concrete subclass; that
 * subclass then sets every final field once through the protected constructor.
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

public abstract class GuestSignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button guestRegisterButton;

  @NonNull
  public final LinearLayout guestSignupContainerView;

  @NonNull
  public final ProgressBar guestSignupProgress;

  @NonNull
  public final Toolbar guestSignupToolbar;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * The views come in already located and cast by the subclass. _localFieldCount goes to the base
   * to size its observable-field tracking, and the body only stores references.
   */
  protected GuestSignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button guestRegisterButton, LinearLayout guestSignupContainerView,
      ProgressBar guestSignupProgress, Toolbar guestSignupToolbar, EditText mailEditText,
      ImageView mailIcon, LinearLayout mailLayout, EditText passEditText, ImageView passwordIcon,
      LinearLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestRegisterButton = guestRegisterButton;
    this.guestSignupContainerView = guestSignupContainerView;
    this.guestSignupProgress = guestSignupProgress;
    this.guestSignupToolbar = guestSignupToolbar;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.mailLayout = mailLayout;
    this.passEditText = passEditText;
    this.passwordIcon = passwordIcon;
    this.passwordLayout = passwordLayout;
  }

  @NonNull
  public static GuestSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates guest_signup_layout under root, attaching only when attachToRoot is
    // true. It returns the binding for the inflated layout's root, not for the parent. Root may be
    // null if not attaching.
    return ViewDataBinding.<GuestSignupLayoutBinding>inflateInternal(inflater, R.layout.guest_signup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<GuestSignupLayoutBinding>inflateInternal(inflater, R.layout.guest_signup_layout, null, false, component);
  }

  public static GuestSignupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestSignupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base resolves for guest_signup_layout. The cast holds only when
    // view is the root of that layout.
    return (GuestSignupLayoutBinding)bind(component, view, R.layout.guest_signup_layout);
  }
}
