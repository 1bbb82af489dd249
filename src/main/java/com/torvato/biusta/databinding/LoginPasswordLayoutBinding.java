/*
 * Declares the abstract typed binding for the password-by-mail screen. It exposes a container,
 * toolbar, info text, the mail row (container, icon and edit text), a send button and a progress
 * bar, each as a final field. The protected constructor fills them once from views the generated
 * subclass maps. The factory methods pin the layout to login_password_layout. The overloads
 * without a component use DataBindingUtil's default and delegate to the deprecated ones.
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

/**
 * Typed access to the views of login_password_layout that the code uses.
 */
public abstract class LoginPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout mailContainer;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final ProgressBar passProgress;

  @NonNull
  public final Toolbar profilePassToolbar;

  @NonNull
  public final Button sendMailButton;

  /**
   * There are eight views, in alphabetical order by field name. The two LinearLayouts, container
   * and mailContainer, are distinguished only by position.
   */
  protected LoginPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView infoTv, LinearLayout mailContainer, EditText mailEditText,
      ImageView mailIcon, ProgressBar passProgress, Toolbar profilePassToolbar,
      Button sendMailButton) {
    // The base class is initialised before the view fields so it already holds the root when the
    // subclass continues.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.infoTv = infoTv;
    this.mailContainer = mailContainer;
    this.mailEditText = mailEditText;
    this.mailIcon = mailIcon;
    this.passProgress = passProgress;
    this.profilePassToolbar = profilePassToolbar;
    this.sendMailButton = sendMailButton;
  }

  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root. With false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for login_password_layout, typed to this class
    // by the explicit type argument.
    return ViewDataBinding.<LoginPasswordLayoutBinding>inflateInternal(inflater, R.layout.login_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where to attach the detached root.
    return ViewDataBinding.<LoginPasswordLayoutBinding>inflateInternal(inflater, R.layout.login_password_layout, null, false, component);
  }

  public static LoginPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates a binding for an already inflated view. The cast needs that view's layout to be
    // login_password_layout.
    return (LoginPasswordLayoutBinding)bind(component, view, R.layout.login_password_layout);
  }
}
