/*
 * Provides the binding type for craftsman_evaluation_completed_layout together with static
 * factories that inflate the layout or attach to an existing view of it. Every path goes through
 * ViewDataBinding with R.layout.craftsman_evaluation_completed_layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding of craftsman_evaluation_completed_layout. The code uses none of its views, so the class
 * holds no view fields.
 */
public abstract class CraftsmanEvaluationCompletedLayoutBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; there is nothing else to store.
   */
  protected CraftsmanEvaluationCompletedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Root supplies layout parameters, and attachToRoot decides whether the inflated tree joins it.
   */
  @NonNull
  public static CraftsmanEvaluationCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CraftsmanEvaluationCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CraftsmanEvaluationCompletedLayoutBinding>inflateInternal(inflater, R.layout.craftsman_evaluation_completed_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static CraftsmanEvaluationCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CraftsmanEvaluationCompletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CraftsmanEvaluationCompletedLayoutBinding>inflateInternal(inflater, R.layout.craftsman_evaluation_completed_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static CraftsmanEvaluationCompletedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CraftsmanEvaluationCompletedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id extends this type.
    return (CraftsmanEvaluationCompletedLayoutBinding)bind(component, view, R.layout.craftsman_evaluation_completed_layout);
  }
}
