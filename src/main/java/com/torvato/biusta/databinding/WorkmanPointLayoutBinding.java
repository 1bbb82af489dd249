/*
 * Abstract data-binding type for workman_point_layout, holding its toolbar and four rating bars
 * for work, cleaning, social and timing. The inflate and bind overloads pass the layout id to
 * ViewDataBinding, together with a component or DataBindingUtil's default one. ViewDataBinding
 * builds the binding for that layout. Fields are set only through the protected constructor, by a
 * subclass that has already found the views.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class WorkmanPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar cleaningRating;

  @NonNull
  public final RatingBar socialRating;

  @NonNull
  public final RatingBar timingRating;

  @NonNull
  public final RatingBar workRating;

  @NonNull
  public final Toolbar workmanPointToolbar;

  /**
   * Stores views already located by the subclass. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected WorkmanPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar cleaningRating, RatingBar socialRating, RatingBar timingRating, RatingBar workRating,
      Toolbar workmanPointToolbar) {
    // Must come first. It records component, root and field count in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaningRating = cleaningRating;
    this.socialRating = socialRating;
    this.timingRating = timingRating;
    this.workRating = workRating;
    this.workmanPointToolbar = workmanPointToolbar;
  }

  @NonNull
  public static WorkmanPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so plain callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. The type argument fixes the return type.
    return ViewDataBinding.<WorkmanPointLayoutBinding>inflateInternal(inflater, R.layout.workman_point_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmanPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null root and attach false, so the result is detached with no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkmanPointLayoutBinding>inflateInternal(inflater, R.layout.workman_point_layout, null, false, component);
  }

  public static WorkmanPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmanPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (WorkmanPointLayoutBinding)bind(component, view, R.layout.workman_point_layout);
  }
}
