/*
 * Holds public final references to the views of the signup layout and gives static factories to
 * inflate or bind R.layout.signup_layout. The views include name, mail, phone and two password
 * fields, each paired with a container and an icon. They also include three checkboxes, a register
 * button and a RelativeLayout held as registerProgressBar. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Abstract because the concrete binding supplies ViewDataBinding's rebinding methods such as
 * executeBindings.
 */
public abstract class SignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final LinearLayout nameSurnameContainer;

  @NonNull
  public final EditText nameSurnameEt;

  @NonNull
  public final ImageView nameSurnameIcon;

  @NonNull
  public final LinearLayout pass2Container;

  @NonNull
  public final LinearLayout passContainer;

  @NonNull
  public final EditText passEdit2Text;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final ImageView password2Icon;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final RelativeLayout registerProgressBar;

  @NonNull
  public final LinearLayout signupContainerView;

  @NonNull
  public final TextView signupMembershipTv;

  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final CheckBox terms1;

  @NonNull
  public final CheckBox terms2;

  @NonNull
  public final CheckBox terms3;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final ImageView ustaLogoIv;

  /**
   * All 26 view parameters follow alphabetical field-name order, so a subclass must pass, for
   * example, infoContainer first and ustaLogoIv last. Each is stored unchanged, and the local
   * field count goes to the parent for observable tracking.
   */
  protected SignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainer, LinearLayout mailContainer, EditText mailEditText,
      ImageView mailIcon, LinearLayout nameSurnameContainer, EditText nameSurnameEt,
      ImageView nameSurnameIcon, LinearLayout pass2Container, LinearLayout passContainer,
      EditText passEdit2Text, EditText passEditText, ImageView password2Icon,
      ImageView passwordIcon, LinearLayout phoneContainer, EditText phoneEt, ImageView phoneIcon,
      Button registerButton, RelativeLayout registerProgressBar,
      LinearLayout signupContainerView, TextView signupMembershipTv, Toolbar signupToolbar,
      CheckBox terms1, CheckBox terms2, CheckBox terms3, LinearLayout termsContainer,
      ImageView ustaLogoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.mailContainer = mailContainer;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.nameSurnameContainer = nameSurnameContainer;
    this.nameSurnameEt = nameSurnameEt;
    this.nameSurnameIcon = nameSurnameIcon;
    this.pass2Container = pass2Container;
    this.passContainer = passContainer;
    this.passEdit2Text = passEdit2Text;
    this.passEditText = passEditText;
    this.password2Icon = password2Icon;
    this.passwordIcon = passwordIcon;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.phoneIcon = phoneIcon;
    this.registerButton = registerButton;
    this.registerProgressBar = registerProgressBar;
    this.signupContainerView = signupContainerView;
    this.signupMembershipTv = signupMembershipTv;
    this.signupToolbar = signupToolbar;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.terms3 = terms3;
    this.termsContainer = termsContainer;
    this.ustaLogoIv = ustaLogoIv;
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component installed through
    // DataBindingUtil.setDefaultComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the view gets no layout
    // params from a parent.
    return ViewDataBinding.<SignupLayoutBinding>inflateInternal( inflater, R.layout.signup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<SignupLayoutBinding>inflateInternal( inflater, R.layout.signup_layout, null, false, component);
  }

  public static SignupLayoutBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from R.layout.signup_layout, and the cast to
    // SignupLayoutBinding relies on that mapping.
    return (SignupLayoutBinding)bind(component, view, R.layout.signup_layout);
  }
}
