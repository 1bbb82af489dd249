/*
 * Holds typed, non-null references to the buttons, toolbar and row layouts of the guest profile
 * layout. It offers inflate and bind factories that produce a binding for
 * R.layout.guest_profile_layout. Overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts, which delegate to the ViewDataBinding base. A
 * concrete subclass locates the views and fills the final fields through the protected
 * constructor; afterwards the fields never change.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class GuestProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout askedQuestionsLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final Button guestProfileLoginButton;

  @NonNull
  public final Button guestProfileRegisterButton;

  @NonNull
  public final Toolbar guestProfileToolbar;

  @NonNull
  public final LinearLayout kvkkOfUseLayout;

  @NonNull
  public final LinearLayout memberOfUseLayout;

  @NonNull
  public final LinearLayout privacyOfUseLayout;

  /**
   * Receives views that the subclass has already resolved and cast, and stores each one.
   * _localFieldCount is forwarded to the base for its observable-field bookkeeping.
   */
  protected GuestProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout askedQuestionsLayout, LinearLayout contactLayout,
      Button guestProfileLoginButton, Button guestProfileRegisterButton,
      Toolbar guestProfileToolbar, LinearLayout kvkkOfUseLayout, LinearLayout memberOfUseLayout,
      LinearLayout privacyOfUseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askedQuestionsLayout = askedQuestionsLayout;
    this.contactLayout = contactLayout;
    this.guestProfileLoginButton = guestProfileLoginButton;
    this.guestProfileRegisterButton = guestProfileRegisterButton;
    this.guestProfileToolbar = guestProfileToolbar;
    this.kvkkOfUseLayout = kvkkOfUseLayout;
    this.memberOfUseLayout = memberOfUseLayout;
    this.privacyOfUseLayout = privacyOfUseLayout;
  }

  @NonNull
  public static GuestProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the result matches the four-argument call given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates guest_profile_layout into root, attaching only if attachToRoot is true, and returns
    // the binding for the layout's root view. Root may be null when attachToRoot is false.
    return ViewDataBinding.<GuestProfileLayoutBinding>inflateInternal(inflater, R.layout.guest_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view has no parent layout
    // params.
    return ViewDataBinding.<GuestProfileLayoutBinding>inflateInternal(inflater, R.layout.guest_profile_layout, null, false, component);
  }

  public static GuestProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base finds for guest_profile_layout is cast here. A view that is not that
    // layout's root will not yield this type.
    return (GuestProfileLayoutBinding)bind(component, view, R.layout.guest_profile_layout);
  }
}
