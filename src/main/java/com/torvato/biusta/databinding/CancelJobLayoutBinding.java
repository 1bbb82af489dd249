/*
 * Abstract binding for cancel_job_layout that exposes eight views as final fields, set once by a
 * concrete subclass through the protected constructor. The static inflate overloads create the
 * tree from R.layout.cancel_job_layout together with its binding, and the bind overloads wrap an
 * existing one. The forms without a component use DataBindingUtil's default component.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * Typed access to the views of cancel_job_layout that the code uses.
 */
public abstract class CancelJobLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelJobBadgeTv;

  @NonNull
  public final ProgressBar cancelJobProgress;

  @NonNull
  public final TextView cancelJobProperties;

  /**
   * Spinner whose adapter and choices come from outside; the binding sets neither.
   */
  @NonNull
  public final Spinner cancelJobSpinner;

  @NonNull
  public final Toolbar cancelJobToolbar;

  @NonNull
  public final TextView cancelJobType;

  @NonNull
  public final ImageView canceljobIcon;

  /**
   * A Button, so click handling must be attached from code, as the binding adds no listeners.
   */
  @NonNull
  public final Button denyJobButton;

  /**
   * Parameters are in field order; the three TextViews can be swapped without a compile error,
   * which would wire the wrong text.
   */
  protected CancelJobLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelJobBadgeTv, ProgressBar cancelJobProgress, TextView cancelJobProperties,
      Spinner cancelJobSpinner, Toolbar cancelJobToolbar, TextView cancelJobType,
      ImageView canceljobIcon, Button denyJobButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelJobBadgeTv = cancelJobBadgeTv;
    this.cancelJobProgress = cancelJobProgress;
    this.cancelJobProperties = cancelJobProperties;
    this.cancelJobSpinner = cancelJobSpinner;
    this.cancelJobToolbar = cancelJobToolbar;
    this.cancelJobType = cancelJobType;
    this.canceljobIcon = canceljobIcon;
    this.denyJobButton = denyJobButton;
  }

  @NonNull
  public static CancelJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root.
    return ViewDataBinding.<CancelJobLayoutBinding>inflateInternal(inflater, R.layout.cancel_job_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CancelJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree gets no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the tree unattached for the caller to place.
    return ViewDataBinding.<CancelJobLayoutBinding>inflateInternal(inflater, R.layout.cancel_job_layout, null, false, component);
  }

  public static CancelJobLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelJobLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of cancel_job_layout.
    return (CancelJobLayoutBinding)bind(component, view, R.layout.cancel_job_layout);
  }
}
