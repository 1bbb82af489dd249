/*
 * Holds add_new_address_layout's views as final fields, which a concrete subclass fills through
 * the protected constructor. The inflate overloads build the tree from
 * R.layout.add_new_address_layout along with its binding; the bind overloads wrap one that is
 * already inflated. The forms without a component pass DataBindingUtil's default to the deprecated
 * overloads.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of add_new_address_layout that the code uses.
 */
public abstract class AddNewAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar addAddressProgress;

  @NonNull
  public final Toolbar addNewAddressToolbar;

  /**
   * An EditText, so its text is read and written from code; the binding itself sets nothing.
   */
  @NonNull
  public final EditText addressName;

  /**
   * Spinner whose adapter and items must be supplied from outside, as the binding fills in
   * neither.
   */
  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final EditText fullAddress;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Parameters are in field order; two EditTexts and two Spinners share types, so swapping
   * same-typed arguments compiles but binds the wrong view.
   */
  protected AddNewAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addAddressProgress, Toolbar addNewAddressToolbar, EditText addressName,
      Spinner districtSpinner, EditText fullAddress, Spinner provinceSpinner, Button saveButton,
      TextView toolbarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressProgress = addAddressProgress;
    this.addNewAddressToolbar = addNewAddressToolbar;
    this.addressName = addressName;
    this.districtSpinner = districtSpinner;
    this.fullAddress = fullAddress;
    this.provinceSpinner = provinceSpinner;
    this.saveButton = saveButton;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root.
    return ViewDataBinding.<AddNewAddressLayoutBinding>inflateInternal(inflater, R.layout.add_new_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, for callers that add it or set it as content themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached; the caller places getRoot().
    return ViewDataBinding.<AddNewAddressLayoutBinding>inflateInternal(inflater, R.layout.add_new_address_layout, null, false, component);
  }

  public static AddNewAddressLayoutBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of add_new_address_layout.
    return (AddNewAddressLayoutBinding)bind(component, view, R.layout.add_new_address_layout);
  }
}
