/*
 * Holds typed, non-null references to six views of the work_time_layout_fragment resource: three
 * TextViews, a LinearLayout, a Switch and a Spinner. Static factories inflate that resource or
 * bind to an existing tree from it. Each one reaches ViewDataBinding with
 * R.layout.work_time_layout_fragment, so the library can supply the matching concrete subclass.
 * The overloads without a component argument fill in DataBindingUtil's default component and call
 * the deprecated overloads that take one.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of work_time_layout_fragment that the code uses.
 */
public abstract class WorkTimeLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTimeQuestionTv;

  @NonNull
  public final LinearLayout containerDiscoveryTime;

  @NonNull
  public final TextView dateTextView;

  /**
   * Its type is android.widget.Switch, so the layout must declare a widget of that class for a
   * subclass's cast to succeed.
   */
  @NonNull
  public final Switch exploreSwitch;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView timeTextView;

  /**
   * A subclass passes the six views in this fixed order. Three parameters share the TextView type,
   * so swapping appTimeQuestionTv, dateTextView or timeTextView would still compile but would wire
   * the wrong views.
   */
  protected WorkTimeLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appTimeQuestionTv, LinearLayout containerDiscoveryTime,
      TextView dateTextView, Switch exploreSwitch, Spinner timeSpinner, TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTimeQuestionTv = appTimeQuestionTv;
    this.containerDiscoveryTime = containerDiscoveryTime;
    this.dateTextView = dateTextView;
    this.exploreSwitch = exploreSwitch;
    this.timeSpinner = timeSpinner;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static WorkTimeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root becomes the parent only if attachToRoot is true.
    // Otherwise it only provides layout parameters, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkTimeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkTimeLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_time_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkTimeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkTimeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<WorkTimeLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_time_layout_fragment, null, false, component);
  }

  public static WorkTimeLayoutFragmentBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which may be null, on to the deprecated
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkTimeLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a work_time_layout_fragment tree, since the result is cast to
    // this type.
    return (WorkTimeLayoutFragmentBinding)bind(component, view, R.layout.work_time_layout_fragment);
  }
}
