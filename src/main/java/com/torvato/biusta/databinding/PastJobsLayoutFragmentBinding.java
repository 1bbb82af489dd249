/*
 * Exposes the empty-state text, the progress container and the RecyclerView of
 * past_jobs_layout_fragment as final fields. Static factories inflate that layout or wrap an
 * existing root, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.past_jobs_layout_fragment. A subclass supplies the views through the protected
 * constructor, in the alphabetical order of the field names.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

/**
 * Typed access to the views of past_jobs_layout_fragment that the code uses.
 */
public abstract class PastJobsLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyPastJobTv;

  @NonNull
  public final RelativeLayout pastJobProgress;

  @NonNull
  public final RecyclerView pastJobRecyclerview;

  /**
   * Stores the views a subclass has already looked up. The binding component, root and count of
   * observed fields go to ViewDataBinding.
   */
  protected PastJobsLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyPastJobTv, RelativeLayout pastJobProgress,
      RecyclerView pastJobRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPastJobTv = emptyPastJobTv;
    this.pastJobProgress = pastJobProgress;
    this.pastJobRecyclerview = pastJobRecyclerview;
  }

  @NonNull
  public static PastJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component kept by DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, which suits a fragment only if
    // its container is not also attached by the fragment manager.
    return ViewDataBinding.<PastJobsLayoutFragmentBinding>inflateInternal(inflater, R.layout.past_jobs_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PastJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned binding's root is not in any hierarchy until the caller
    // adds it.
    return ViewDataBinding.<PastJobsLayoutFragmentBinding>inflateInternal(inflater, R.layout.past_jobs_layout_fragment, null, false, component);
  }

  public static PastJobsLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastJobsLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated past_jobs_layout_fragment; the cast assumes the library
    // returns a binding for that layout id.
    return (PastJobsLayoutFragmentBinding)bind(component, view, R.layout.past_jobs_layout_fragment);
  }
}
