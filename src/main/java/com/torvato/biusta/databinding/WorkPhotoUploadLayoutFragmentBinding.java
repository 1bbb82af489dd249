/*
 * Gives typed, non-null access to an add-photo button and a RecyclerView in the
 * work_photo_upload_layout_fragment resource. Static factories inflate that resource or bind to an
 * existing tree from it, and each one ends in a ViewDataBinding call keyed by
 * R.layout.work_photo_upload_layout_fragment. The overloads without a component supply
 * DataBindingUtil's default and forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

public abstract class WorkPhotoUploadLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addPhotoButton;

  @NonNull
  public final RecyclerView photoRecyclerview;

  /**
   * The subclass must pass the button first and the RecyclerView second, since they are assigned
   * positionally to the final fields.
   */
  protected WorkPhotoUploadLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addPhotoButton, RecyclerView photoRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoButton = addPhotoButton;
    this.photoRecyclerview = photoRecyclerview;
  }

  @NonNull
  public static WorkPhotoUploadLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, root becomes the parent only when attachToRoot is true.
    // Otherwise a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkPhotoUploadLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkPhotoUploadLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_photo_upload_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkPhotoUploadLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkPhotoUploadLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return ViewDataBinding.<WorkPhotoUploadLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_photo_upload_layout_fragment, null, false, component);
  }

  public static WorkPhotoUploadLayoutFragmentBinding bind(@NonNull View view) {
    // The default component can be null, and the call still works through the deprecated overload
    // with that value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkPhotoUploadLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of a work_photo_upload_layout_fragment tree, since the
    // result is cast to this type.
    return (WorkPhotoUploadLayoutFragmentBinding)bind(component, view, R.layout.work_photo_upload_layout_fragment);
  }
}
