/*
 * Exposes the three views of demand_detail_fullsize_image_layout and supplies static ways to
 * inflate that layout or bind a view already inflated from it. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. The concrete subclass fills the final fields once through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class DemandDetailFullsizeImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ViewPager jobWaitingFullsizeImageViewpager;

  @NonNull
  public final ImageView quitImageView;

  /**
   * Views are assigned in parameter order (indicator, pager, close image), so a subclass must pass
   * them in that order, whatever order it found them in.
   */
  protected DemandDetailFullsizeImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator circleIndicator,
      ViewPager jobWaitingFullsizeImageViewpager, ImageView quitImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.jobWaitingFullsizeImageViewpager = jobWaitingFullsizeImageViewpager;
    this.quitImageView = quitImageView;
  }

  @NonNull
  public static DemandDetailFullsizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemandDetailFullsizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DemandDetailFullsizeImageLayoutBinding>inflateInternal(inflater, R.layout.demand_detail_fullsize_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemandDetailFullsizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemandDetailFullsizeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() in a container.
    return ViewDataBinding.<DemandDetailFullsizeImageLayoutBinding>inflateInternal(inflater, R.layout.demand_detail_fullsize_image_layout, null, false, component);
  }

  public static DemandDetailFullsizeImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemandDetailFullsizeImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns the base ViewDataBinding type, so the result is cast to this class
    // for this layout id.
    return (DemandDetailFullsizeImageLayoutBinding)bind(component, view, R.layout.demand_detail_fullsize_image_layout);
  }
}
