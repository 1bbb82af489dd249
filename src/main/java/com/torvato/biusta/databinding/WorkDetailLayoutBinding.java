/*
 * Holds typed, non-null references to a continue button, a ViewPager, a progress bar and an
 * AppCompat Toolbar from the work_detail_layout resource. Static factories either inflate that
 * resource or bind an existing tree from it, and every path hands R.layout.work_detail_layout to
 * ViewDataBinding so the library can return the matching subclass. The overloads that take no
 * component fill in DataBindingUtil's default one and call the deprecated overloads that do.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;

/**
 * Typed access to the views of work_detail_layout that the code uses.
 */
public abstract class WorkDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  /**
   * Its type is the androidx ViewPager, not ViewPager2, so the layout's element must be that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar workDetailProgress;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it must match the
   * widget class declared in the layout.
   */
  @NonNull
  public final Toolbar workDetailToolbar;

  /**
   * The subclass passes the views in this parameter order, which is not their slot order. For
   * example, continueButton comes from slot 3 while workDetailToolbar comes from slot 1.
   */
  protected WorkDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, ViewPager pager, ProgressBar workDetailProgress,
      Toolbar workDetailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.pager = pager;
    this.workDetailProgress = workDetailProgress;
    this.workDetailToolbar = workDetailToolbar;
  }

  @NonNull
  public static WorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater attaches the tree to root only if attachToRoot is true. A non-null root with
    // false still provides the top view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkDetailLayoutBinding>inflateInternal(inflater, R.layout.work_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<WorkDetailLayoutBinding>inflateInternal(inflater, R.layout.work_detail_layout, null, false, component);
  }

  public static WorkDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a work_detail_layout tree, because the result is cast
    // to this type.
    return (WorkDetailLayoutBinding)bind(component, view, R.layout.work_detail_layout);
  }
}
