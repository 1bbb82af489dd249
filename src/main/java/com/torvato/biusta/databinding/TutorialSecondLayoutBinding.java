/*
 * Holds typed, non-null references to the two image views of the tutorial_second_layout resource,
 * and provides static factories that either inflate that resource or attach to a view tree already
 * inflated from it. Every factory ends in a ViewDataBinding call that is keyed by
 * R.layout.tutorial_second_layout, and the data binding library uses that id to pick the concrete
 * subclass it returns. The overloads without a component argument add DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of tutorial_second_layout that the code uses.
 */
public abstract class TutorialSecondLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tutorialPin;

  @NonNull
  public final ImageView tutorialShadow;

  /**
   * Only a subclass can call this constructor. It must pass the views it found in the inflated
   * tree, pin first and shadow second, because the fields are assigned straight from the
   * arguments.
   */
  protected TutorialSecondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tutorialPin, ImageView tutorialShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialPin = tutorialPin;
    this.tutorialShadow = tutorialShadow;
  }

  @NonNull
  public static TutorialSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This follows LayoutInflater rules. With attachToRoot true the new tree is added to root;
    // with false, root only supplies layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialSecondLayoutBinding>inflateInternal(inflater, R.layout.tutorial_second_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialSecondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialSecondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree has no parent. Its root
    // layout_ attributes are not resolved against any container.
    return ViewDataBinding.<TutorialSecondLayoutBinding>inflateInternal(inflater, R.layout.tutorial_second_layout, null, false, component);
  }

  public static TutorialSecondLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialSecondLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from tutorial_second_layout, because the result
    // is cast to this type.
    return (TutorialSecondLayoutBinding)bind(component, view, R.layout.tutorial_second_layout);
  }
}
