/*
 * Exposes the four views of the saved address layout as public final fields: a toolbar, a header
 * LinearLayout, a RecyclerView and a ProgressBar. It also provides static factories that inflate
 * or bind R.layout.saved_address_layout through the data binding library. Each factory without a
 * component argument delegates to its deprecated twin with the default component, which then calls
 * inflateInternal or bind.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

public abstract class SavedAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressHeaderLayout;

  @NonNull
  public final ProgressBar savedAddressProgress;

  @NonNull
  public final Toolbar savedAddressToolbar;

  @NonNull
  public final RecyclerView savedAdressRecyclerview;

  /**
   * The view arguments arrive in alphabetical name order and are stored unchanged, so the concrete
   * subclass must pass them in that order.
   */
  protected SavedAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressHeaderLayout, ProgressBar savedAddressProgress,
      Toolbar savedAddressToolbar, RecyclerView savedAdressRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeaderLayout = addressHeaderLayout;
    this.savedAddressProgress = savedAddressProgress;
    this.savedAddressToolbar = savedAddressToolbar;
    this.savedAdressRecyclerview = savedAdressRecyclerview;
  }

  @NonNull
  public static SavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true and root is not null, adds it to root
    // before returning the binding.
    return ViewDataBinding.<SavedAddressLayoutBinding>inflateInternal( inflater, R.layout.saved_address_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedAddressLayoutBinding>inflateInternal( inflater, R.layout.saved_address_layout, null, false, component);
  }

  public static SavedAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for view, and the cast assumes it is
    // this type.
    return (SavedAddressLayoutBinding)bind(component, view, R.layout.saved_address_layout);
  }
}
