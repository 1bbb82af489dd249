/*
 * Declares the abstract typed binding for the login screen and exposes fifteen views as final
 * fields. They cover the logo, the mail and password rows (each a container, icon and edit text),
 * the login and sign-up buttons, several text views and a progress bar. The protected constructor
 * sets every field once from views the generated subclass has already looked up. The inflate and
 * bind factories tie the binding to login_activity. The non-deprecated overloads add
 * DataBindingUtil's default component and then delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of login_activity that the code uses.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView biustaLogo;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginContainerView;

  @NonNull
  public final TextView loginMembershipTv;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView withoutSigninTv;

  /**
   * The parameters run alphabetically by field name, from biustaLogo to withoutSigninTv. A
   * subclass must pass its views in exactly that order, because several neighbours share a type,
   * such as the two EditTexts and the three LinearLayouts.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView biustaLogo, TextView forgotPasswordTv, Button loginButton,
      LinearLayout loginContainerView, TextView loginMembershipTv, ProgressBar loginProgressBar,
      LinearLayout mailContainer, EditText mailEditText, ImageView mailIcon, TextView orTv,
      EditText passEditText, LinearLayout passwordContainer, ImageView passwordIcon,
      Button signUpButton, TextView withoutSigninTv) {
    // The base constructor runs first and records the component, the root and the observed-field
    // count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.biustaLogo = biustaLogo;
    this.forgotPasswordTv = forgotPasswordTv;
    this.loginButton = loginButton;
    this.loginContainerView = loginContainerView;
    this.loginMembershipTv = loginMembershipTv;
    this.loginProgressBar = loginProgressBar;
    this.mailContainer = mailContainer;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.orTv = orTv;
    this.passEditText = passEditText;
    this.passwordContainer = passwordContainer;
    this.passwordIcon = passwordIcon;
    this.signUpButton = signUpButton;
    this.withoutSigninTv = withoutSigninTv;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers who do not configure one get the
    // application-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_activity and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root has no layout params until
    // the caller adds it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is created for the view, so the cast
    // depends on the view coming from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
