/*
 * Gives typed handles to three views of active_jobs_layout_fragment: the job list, the empty-list
 * text and the progress overlay. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind casts what the library returns for a tree that is already
 * inflated. ActiveJobsLayoutFragmentBindingImpl fills the three fields through the constructor.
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
 * Typed access to the views of active_jobs_layout_fragment that the code uses.
 */
public abstract class ActiveJobsLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activeJobProgress;

  @NonNull
  public final RecyclerView activeJobRecyclerview;

  @NonNull
  public final TextView emptyActiveJobTv;

  /**
   * Stores views that the subclass has already found and cast. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ActiveJobsLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activeJobProgress, RecyclerView activeJobRecyclerview,
      TextView emptyActiveJobTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeJobProgress = activeJobProgress;
    this.activeJobRecyclerview = activeJobRecyclerview;
    this.emptyActiveJobTv = emptyActiveJobTv;
  }

  /**
   * Supplies the default component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies the layout parameters.
   */
  @NonNull
  public static ActiveJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiveJobsLayoutFragmentBinding>inflateInternal(inflater, R.layout.active_jobs_layout_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActiveJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveJobsLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiveJobsLayoutFragmentBinding>inflateInternal(inflater, R.layout.active_jobs_layout_fragment, null, false, component);
  }

  /**
   * Works on a view tree that already exists, and the view must be the root of this same layout.
   */
  public static ActiveJobsLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveJobsLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiveJobsLayoutFragmentBinding)bind(component, view, R.layout.active_jobs_layout_fragment);
  }
}
