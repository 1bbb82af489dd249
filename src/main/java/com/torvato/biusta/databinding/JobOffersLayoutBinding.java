/*
 * Declares the abstract typed binding for the job offers screen and exposes its toolbar, view
 * pager, recycler view and empty-state text as final fields set once by the constructor. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the
 * layout fixed to job_offers_layout, and the generated subclass supplies the actual views.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;

/**
 * Typed access to the views of job_offers_layout that the code uses.
 */
public abstract class JobOffersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyJobOfferTv;

  @NonNull
  public final Toolbar jobOfferToolbar;

  @NonNull
  public final ViewPager jobOfferViewPager;

  @NonNull
  public final RecyclerView workOfferRecyclerview;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields can be
   * tracked. The concrete subclass passes 0.
   */
  protected JobOffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyJobOfferTv, Toolbar jobOfferToolbar, ViewPager jobOfferViewPager,
      RecyclerView workOfferRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyJobOfferTv = emptyJobOfferTv;
    this.jobOfferToolbar = jobOfferToolbar;
    this.jobOfferViewPager = jobOfferViewPager;
    this.workOfferRecyclerview = workOfferRecyclerview;
  }

  @NonNull
  public static JobOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobOffersLayoutBinding>inflateInternal(inflater, R.layout.job_offers_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JobOffersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobOffersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout params.
    // The caller must add it to a view hierarchy.
    return ViewDataBinding.<JobOffersLayoutBinding>inflateInternal(inflater, R.layout.job_offers_layout, null, false, component);
  }

  public static JobOffersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobOffersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from job_offers_layout, because bind looks up the
    // binding class by that layout id.
    return (JobOffersLayoutBinding)bind(component, view, R.layout.job_offers_layout);
  }
}
