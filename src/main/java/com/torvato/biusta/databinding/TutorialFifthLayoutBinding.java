/*
 * Exposes the one button of tutorial_fifth_layout as a final field, with static factories that
 * inflate the layout or wrap an existing root through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass passes the button in through the protected constructor.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of tutorial_fifth_layout that the code uses.
 */
public abstract class TutorialFifthLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button mainScreenButton;

  /**
   * Keeps the button a subclass has found; the binding component, root and count of observed
   * fields go to ViewDataBinding.
   */
  protected TutorialFifthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mainScreenButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainScreenButton = mainScreenButton;
  }

  @NonNull
  public static TutorialFifthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFifthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; a null root means no parent layout parameters.
    return ViewDataBinding.<TutorialFifthLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fifth_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialFifthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFifthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<TutorialFifthLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fifth_layout, null, false, component);
  }

  public static TutorialFifthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialFifthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated tutorial_fifth_layout for the cast to hold.
    return (TutorialFifthLayoutBinding)bind(component, view, R.layout.tutorial_fifth_layout);
  }
}
