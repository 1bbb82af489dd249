/*
 * Holds a typed, non-null reference to the single craftsmanArm image view of the
 * tutorial_third_layout resource. It also provides static factories that either inflate the
 * resource or bind to a tree already inflated from it. Every path reaches ViewDataBinding with
 * R.layout.tutorial_third_layout, and the overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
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
 * Typed access to the views of tutorial_third_layout that the code uses.
 */
public abstract class TutorialThirdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView craftsmanArm;

  /**
   * A subclass locates craftsmanArm in the inflated tree and passes it here. The field is final,
   * so it is fixed from this point on.
   */
  protected TutorialThirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView craftsmanArm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.craftsmanArm = craftsmanArm;
  }

  @NonNull
  public static TutorialThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root becomes the parent only when attachToRoot is true.
    // Otherwise it only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialThirdLayoutBinding>inflateInternal(inflater, R.layout.tutorial_third_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<TutorialThirdLayoutBinding>inflateInternal(inflater, R.layout.tutorial_third_layout, null, false, component);
  }

  public static TutorialThirdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialThirdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of a tutorial_third_layout tree, since the result is
    // cast to this type.
    return (TutorialThirdLayoutBinding)bind(component, view, R.layout.tutorial_third_layout);
  }
}
