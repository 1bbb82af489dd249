/*
 * Holds typed, non-null references to the texts, icon and container of the job detail view pager
 * layout. Static factories inflate R.layout.job_detail_viewpager_layout or wrap an existing view.
 * Overloads without a component forward DataBindingUtil's default component to deprecated
 * variants, which delegate to the ViewDataBinding base. The base maps the layout id to a concrete
 * subclass, and that subclass fills the six final fields through the protected constructor.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class JobDetailViewpagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobBadgeTv;

  @NonNull
  public final TextView jobCountTv;

  @NonNull
  public final LinearLayout jobDetailLinearLayout;

  @NonNull
  public final ImageView jobDetailVpIcon;

  @NonNull
  public final TextView jobTypeTv;

  @NonNull
  public final TextView propertiesTv;

  /**
   * Stores views that the subclass has already resolved and cast. _localFieldCount is handed to
   * the base for observable-field tracking.
   */
  protected JobDetailViewpagerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView jobBadgeTv, TextView jobCountTv,
      LinearLayout jobDetailLinearLayout, ImageView jobDetailVpIcon, TextView jobTypeTv,
      TextView propertiesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobBadgeTv = jobBadgeTv;
    this.jobCountTv = jobCountTv;
    this.jobDetailLinearLayout = jobDetailLinearLayout;
    this.jobDetailVpIcon = jobDetailVpIcon;
    this.jobTypeTv = jobTypeTv;
    this.propertiesTv = propertiesTv;
  }

  @NonNull
  public static JobDetailViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so the result matches the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDetailViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // the layout's root view. Root may be null when not attaching.
    return ViewDataBinding.<JobDetailViewpagerLayoutBinding>inflateInternal(inflater, R.layout.job_detail_viewpager_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JobDetailViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDetailViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, without parent layout params.
    return ViewDataBinding.<JobDetailViewpagerLayoutBinding>inflateInternal(inflater, R.layout.job_detail_viewpager_layout, null, false, component);
  }

  public static JobDetailViewpagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobDetailViewpagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base binds for job_detail_viewpager_layout. A view that is not that layout's
    // root does not give this type.
    return (JobDetailViewpagerLayoutBinding)bind(component, view, R.layout.job_detail_viewpager_layout);
  }
}
