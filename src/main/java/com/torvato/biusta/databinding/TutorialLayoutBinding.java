/*
 * Exposes the ViewPager, the skip text and the CircleIndicator page indicator of tutorial_layout
 * as final fields. Static factories inflate the layout or wrap an existing root through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies the three views to
 * the protected constructor in the alphabetical order of the field names.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Typed access to the views of tutorial_layout that the code uses.
 */
public abstract class TutorialLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView skipTutorialTv;

  @NonNull
  public final ViewPager tutorialViewPager;

  /**
   * Stores the three views a subclass found, after the binding component, root and count of
   * observed fields go to ViewDataBinding.
   */
  protected TutorialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleIndicator, TextView skipTutorialTv, ViewPager tutorialViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.skipTutorialTv = skipTutorialTv;
    this.tutorialViewPager = tutorialViewPager;
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the DataBindingUtil default component, null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with a null root no parent layout
    // parameters apply.
    return ViewDataBinding.<TutorialLayoutBinding>inflateInternal(inflater, R.layout.tutorial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<TutorialLayoutBinding>inflateInternal(inflater, R.layout.tutorial_layout, null, false, component);
  }

  public static TutorialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated tutorial_layout, since the returned binding is cast to
    // this type.
    return (TutorialLayoutBinding)bind(component, view, R.layout.tutorial_layout);
  }
}
