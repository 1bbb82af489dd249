/*
 * Gives typed access to fragment_renev_info through static factories that inflate the layout or
 * attach to an existing view of it. Every inflate path ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_renev_info, and both bind paths end in ViewDataBinding.bind with the same
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Declares no view fields, so callers reach the layout only through getRoot().
 */
public abstract class FragmentRenevInfoBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding.
   */
  protected FragmentRenevInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Root supplies layout parameters, and attachToRoot decides whether the new tree joins it.
   */
  @NonNull
  public static FragmentRenevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenevInfoBinding>inflateInternal(inflater, R.layout.fragment_renev_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentRenevInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenevInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenevInfoBinding>inflateInternal(inflater, R.layout.fragment_renev_info, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_renev_info view, using the default component.
   */
  public static FragmentRenevInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenevInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id extends this type.
    return (FragmentRenevInfoBinding)bind(component, view, R.layout.fragment_renev_info);
  }
}
