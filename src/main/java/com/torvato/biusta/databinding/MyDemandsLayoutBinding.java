/*
 * Exposes four views of my_demands_layout as final fields and offers static factories that either
 * inflate that layout or wrap a root view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.my_demands_layout. A
 * subclass such as MyDemandsLayoutBindingImpl looks the views up and passes them in through the
 * protected constructor.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;

/**
 * Typed access to the views of my_demands_layout that the code uses.
 */
public abstract class MyDemandsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeJobTv;

  @NonNull
  public final Toolbar myJobsToolbar;

  @NonNull
  public final ViewPager myJobsViewpager;

  @NonNull
  public final TextView pastJobTv;

  /**
   * Receives the views a subclass has already found, in the alphabetical order of the field names,
   * and passes the binding component, the root view and the count of observed fields to
   * ViewDataBinding.
   */
  protected MyDemandsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeJobTv, Toolbar myJobsToolbar, ViewPager myJobsViewpager, TextView pastJobTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJobTv = activeJobTv;
    this.myJobsToolbar = myJobsToolbar;
    this.myJobsViewpager = myJobsViewpager;
    this.pastJobTv = pastJobTv;
  }

  @NonNull
  public static MyDemandsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDemandsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With a null root, no parent's layout
    // parameters are applied to it.
    return ViewDataBinding.<MyDemandsLayoutBinding>inflateInternal(inflater, R.layout.my_demands_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyDemandsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyDemandsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<MyDemandsLayoutBinding>inflateInternal(inflater, R.layout.my_demands_layout, null, false, component);
  }

  public static MyDemandsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDemandsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated my_demands_layout; the cast relies on the library
    // returning a binding for this layout id.
    return (MyDemandsLayoutBinding)bind(component, view, R.layout.my_demands_layout);
  }
}
