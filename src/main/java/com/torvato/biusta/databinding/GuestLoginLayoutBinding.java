/*
 * Holds typed, non-null references to the views of the guest login layout. Its static factories
 * build such a holder either by inflating R.layout.guest_login_layout or by wrapping a view that
 * was already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands the layout id to the
 * ViewDataBinding base, which resolves it to a concrete binding whose constructor fills the final
 * fields once. No state is kept beyond those view references.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class GuestLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout guestLoginContainerView;

  @NonNull
  public final ProgressBar guestLoginProgress;

  @NonNull
  public final Toolbar guestLoginToolbar;

  @NonNull
  public final Button guestloginButton;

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
   * The subclass finds and casts the views before this runs. _localFieldCount goes to the base,
   * where it sizes the tracking of observable fields; the assignments here only store references.
   */
  protected GuestLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordTv, LinearLayout guestLoginContainerView,
      ProgressBar guestLoginProgress, Toolbar guestLoginToolbar, Button guestloginButton,
      EditText mailEditText, ImageView mailIcon, LinearLayout mailLayout, EditText passEditText,
      ImageView passwordIcon, LinearLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordTv = forgotPasswordTv;
    this.guestLoginContainerView = guestLoginContainerView;
    this.guestLoginProgress = guestLoginProgress;
    this.guestLoginToolbar = guestLoginToolbar;
    this.guestloginButton = guestloginButton;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.mailLayout = mailLayout;
    this.passEditText = passEditText;
    this.passwordIcon = passwordIcon;
    this.passwordLayout = passwordLayout;
  }

  @NonNull
  public static GuestLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true, then returns the binding tied to the layout's own root view. Root may be null when not
    // attaching.
    return ViewDataBinding.<GuestLoginLayoutBinding>inflateInternal(inflater, R.layout.guest_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.<GuestLoginLayoutBinding>inflateInternal(inflater, R.layout.guest_login_layout, null, false, component);
  }

  public static GuestLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding registered for guest_login_layout. The cast holds only when
    // view is the root of that layout.
    return (GuestLoginLayoutBinding)bind(component, view, R.layout.guest_login_layout);
  }
}
