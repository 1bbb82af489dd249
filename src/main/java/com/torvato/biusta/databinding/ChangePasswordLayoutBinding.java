/*
 * Holds final references to eight views of change_password_layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.change_password_layout, and both
 * bind overloads end in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands
 * them to the protected constructor, which stores each one once.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of change_password_layout that the code uses.
 */
public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePassContainerView;

  @NonNull
  public final ProgressBar changePassProgress;

  @NonNull
  public final Toolbar changePasswordToolbar;

  @NonNull
  public final EditText currentPasswordTv;

  @NonNull
  public final EditText newPasswordRepeatTv;

  @NonNull
  public final EditText newPasswordTv;

  @NonNull
  public final Button passSaveButton;

  @NonNull
  public final LinearLayout passWordRequestContainer;

  /**
   * The views arrive in alphabetical order of field name, from changePassContainerView to
   * passWordRequestContainer. A caller must keep that order: the three EditText parameters share a
   * type, so a swap would compile and store the wrong field.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePassContainerView, ProgressBar changePassProgress,
      Toolbar changePasswordToolbar, EditText currentPasswordTv, EditText newPasswordRepeatTv,
      EditText newPasswordTv, Button passSaveButton, LinearLayout passWordRequestContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassContainerView = changePassContainerView;
    this.changePassProgress = changePassProgress;
    this.changePasswordToolbar = changePasswordToolbar;
    this.currentPasswordTv = currentPasswordTv;
    this.newPasswordRepeatTv = newPasswordRepeatTv;
    this.newPasswordTv = newPasswordTv;
    this.passSaveButton = passSaveButton;
    this.passWordRequestContainer = passWordRequestContainer;
  }

  /**
   * Inflates with the default component. The root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent of the inflated tree.
   */
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the concrete binding for R.layout.change_password_layout and casts it to this
    // type.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add getRoot() of the result to a view
   * hierarchy itself.
   */
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from change_password_layout instead of inflating a new
   * one.
   */
  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is a subclass of this type.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
