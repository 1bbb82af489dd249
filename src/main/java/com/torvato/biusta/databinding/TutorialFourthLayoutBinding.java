/*
 * Exposes six ImageViews of tutorial_fourth_layout as final fields, plus static factories that
 * inflate the layout or wrap an existing root through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass passes the views to the protected constructor, sorted by field
 * name, so fifthStar comes before firstStar.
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
 * Typed access to the views of tutorial_fourth_layout that the code uses.
 */
public abstract class TutorialFourthLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fifthStar;

  @NonNull
  public final ImageView firstStar;

  @NonNull
  public final ImageView fourthStar;

  @NonNull
  public final ImageView secondStar;

  @NonNull
  public final ImageView sixthStar;

  @NonNull
  public final ImageView thirdStar;

  /**
   * Parameters are in alphabetical order of field name (fifth, first, fourth, second, sixth,
   * third), not in star order. They are stored after the binding component, root and count of
   * observed fields reach ViewDataBinding.
   */
  protected TutorialFourthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fifthStar, ImageView firstStar, ImageView fourthStar, ImageView secondStar,
      ImageView sixthStar, ImageView thirdStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthStar = fifthStar;
    this.firstStar = firstStar;
    this.fourthStar = fourthStar;
    this.secondStar = secondStar;
    this.sixthStar = sixthStar;
    this.thirdStar = thirdStar;
  }

  @NonNull
  public static TutorialFourthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFourthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; a null root means no parent's layout parameters
    // are used.
    return ViewDataBinding.<TutorialFourthLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fourth_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialFourthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFourthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; getRoot() must be added to a hierarchy by the caller.
    return ViewDataBinding.<TutorialFourthLayoutBinding>inflateInternal(inflater, R.layout.tutorial_fourth_layout, null, false, component);
  }

  public static TutorialFourthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialFourthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tutorial_fourth_layout; the cast depends on that.
    return (TutorialFourthLayoutBinding)bind(component, view, R.layout.tutorial_fourth_layout);
  }
}
