/*
 * Gives typed handles to five views of activity_address: the toolbar, a header row, the address
 * list, a progress bar and the CoordinatorLayout, which the impl takes from the root slot. The
 * inflate overloads differ only in parent, attach flag and component, and all of them reach
 * ViewDataBinding.inflateInternal with R.layout.activity_address. The bind overloads wrap a tree
 * that is already inflated.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

/**
 * Typed access to the views of activity_address that the code uses.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressHeaderLayout;

  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final Toolbar addressToolbar;

  /**
   * ActivityAddressBindingImpl fills this field from slot 0, which holds the root, so getRoot()
   * returns this same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressHeaderLayout, ProgressBar addressProgress,
      RecyclerView addressRecyclerview, Toolbar addressToolbar,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeaderLayout = addressHeaderLayout;
    this.addressProgress = addressProgress;
    this.addressRecyclerview = addressRecyclerview;
    this.addressToolbar = addressToolbar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component to reach custom binding adapters. The overloads without a
   * component use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attaching, so the layout_ attributes on the root element are not
   * applied when the tree is inflated.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  /**
   * The view must be the root of an activity_address tree, and the call returns the binding for
   * that tree.
   */
  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
