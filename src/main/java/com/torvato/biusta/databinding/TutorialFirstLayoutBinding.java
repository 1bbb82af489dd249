/*
 * Exposes the nine ImageViews of tutorial_first_layout as final fields. Static factories inflate
 * the layout or wrap an existing root, and each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.tutorial_first_layout. A subclass looks the views up and
 * hands them to the protected constructor in the alphabetical order of the field names, which
 * differs from the order of the ids in the layout.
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
 * Typed access to the views of tutorial_first_layout that the code uses.
 */
public abstract class TutorialFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView greenObj;

  @NonNull
  public final ImageView purpleLongObj;

  @NonNull
  public final ImageView purpleObj;

  @NonNull
  public final ImageView redLongObj;

  @NonNull
  public final ImageView redObj;

  @NonNull
  public final ImageView redTinyObj;

  @NonNull
  public final ImageView yellowLongObj;

  @NonNull
  public final ImageView yellowObj;

  @NonNull
  public final ImageView yellowSmallObj;

  /**
   * The nine parameters arrive sorted by field name, from greenObj to yellowSmallObj. Each is
   * stored in its field after the binding component, root and count of observed fields go to
   * ViewDataBinding.
   */
  protected TutorialFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView greenObj, ImageView purpleLongObj, ImageView purpleObj, ImageView redLongObj,
      ImageView redObj, ImageView redTinyObj, ImageView yellowLongObj, ImageView yellowObj,
      ImageView yellowSmallObj) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greenObj = greenObj;
    this.purpleLongObj = purpleLongObj;
    this.purpleObj = purpleObj;
    this.redLongObj = redLongObj;
    this.redObj = redObj;
    this.redTinyObj = redTinyObj;
    this.yellowLongObj = yellowLongObj;
    this.yellowObj = yellowObj;
    this.yellowSmallObj = yellowSmallObj;
  }

  @NonNull
  public static TutorialFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with root null no parent layout parameters
    // are applied.
    return ViewDataBinding.<TutorialFirstLayoutBinding>inflateInternal(inflater, R.layout.tutorial_first_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must insert getRoot() into the view hierarchy.
    return ViewDataBinding.<TutorialFirstLayoutBinding>inflateInternal(inflater, R.layout.tutorial_first_layout, null, false, component);
  }

  public static TutorialFirstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialFirstLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated tutorial_first_layout, since the result is cast
    // to this type.
    return (TutorialFirstLayoutBinding)bind(component, view, R.layout.tutorial_first_layout);
  }
}
