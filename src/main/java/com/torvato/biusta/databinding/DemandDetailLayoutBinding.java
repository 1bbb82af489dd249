/*
 * Holds final references to every view of demand_detail_layout that has an id, and offers static
 * entry points that inflate that layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * versions, which pass the layout id to ViewDataBinding. A concrete subclass hands over all
 * thirty-one views through the protected constructor, and nothing reassigns them afterwards.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DemandDetailLayoutBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so callers may use any of them straight after
   * inflate or bind without checking for null.
   */
  @NonNull
  public final CircleImageView activeCraftsmanImageview;

  @NonNull
  public final LinearLayout activeCraftsmanLinearlayout;

  @NonNull
  public final ProgressBar activeCraftsmanProgress;

  @NonNull
  public final TextView craftsmanName;

  @NonNull
  public final TextView craftsmanPrice;

  @NonNull
  public final RatingBar craftsmanRatingbar;

  @NonNull
  public final TextView daysBeforeTv;

  @NonNull
  public final TextView demandPropertiesTv;

  @NonNull
  public final Button denyJobButton;

  @NonNull
  public final LinearLayout detailJobNoteLayout;

  @NonNull
  public final TextView detailJobNoteTv;

  @NonNull
  public final Button evaluateButton;

  @NonNull
  public final TextView explorationDateTv;

  @NonNull
  public final ImageView guaranteeBadgeIv;

  @NonNull
  public final TextView jobBadgeTv;

  @NonNull
  public final TextView jobDateTv;

  @NonNull
  public final ImageView jobIcon;

  @NonNull
  public final TextView jobSituationTv;

  @NonNull
  public final TextView jobTypeTv;

  /**
   * Typed as RecyclerView, so callers set its adapter and layout manager through this field.
   */
  @NonNull
  public final RecyclerView jobWaitingRecyclerview;

  @NonNull
  public final Toolbar jobWaitingToolbar;

  @NonNull
  public final LinearLayout layoutJobType;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * noteLayoutLine, pastOrDeclinedLine, photoLine and visitLayoutLine are typed as plain View, so
   * only View methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View noteLayoutLine;

  @NonNull
  public final TextView openAddressTv;

  @NonNull
  public final ImageView pastOrDeclinedImage;

  @NonNull
  public final LinearLayout pastOrDeclinedJobLayout;

  @NonNull
  public final View pastOrDeclinedLine;

  @NonNull
  public final View photoLine;

  @NonNull
  public final TextView provinceDistrictTv;

  @NonNull
  public final View visitLayoutLine;

  @NonNull
  public final LinearLayout visitLinearLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table. The thirty-one
   * views follow in field-name order and are copied one to one into the matching fields. A
   * subclass that swaps two arguments of the same type, for example two TextViews, would compile
   * but point the fields at the wrong views.
   */
  protected DemandDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView activeCraftsmanImageview, LinearLayout activeCraftsmanLinearlayout,
      ProgressBar activeCraftsmanProgress, TextView craftsmanName, TextView craftsmanPrice,
      RatingBar craftsmanRatingbar, TextView daysBeforeTv, TextView demandPropertiesTv,
      Button denyJobButton, LinearLayout detailJobNoteLayout, TextView detailJobNoteTv,
      Button evaluateButton, TextView explorationDateTv, ImageView guaranteeBadgeIv,
      TextView jobBadgeTv, TextView jobDateTv, ImageView jobIcon, TextView jobSituationTv,
      TextView jobTypeTv, RecyclerView jobWaitingRecyclerview, Toolbar jobWaitingToolbar,
      LinearLayout layoutJobType, LinearLayout layoutTime, View noteLayoutLine,
      TextView openAddressTv, ImageView pastOrDeclinedImage, LinearLayout pastOrDeclinedJobLayout,
      View pastOrDeclinedLine, View photoLine, TextView provinceDistrictTv, View visitLayoutLine,
      LinearLayout visitLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCraftsmanImageview = activeCraftsmanImageview;
    this.activeCraftsmanLinearlayout = activeCraftsmanLinearlayout;
    this.activeCraftsmanProgress = activeCraftsmanProgress;
    this.craftsmanName = craftsmanName;
    this.craftsmanPrice = craftsmanPrice;
    this.craftsmanRatingbar = craftsmanRatingbar;
    this.daysBeforeTv = daysBeforeTv;
    this.demandPropertiesTv = demandPropertiesTv;
    this.denyJobButton = denyJobButton;
    this.detailJobNoteLayout = detailJobNoteLayout;
    this.detailJobNoteTv = detailJobNoteTv;
    this.evaluateButton = evaluateButton;
    this.explorationDateTv = explorationDateTv;
    this.guaranteeBadgeIv = guaranteeBadgeIv;
    this.jobBadgeTv = jobBadgeTv;
    this.jobDateTv = jobDateTv;
    this.jobIcon = jobIcon;
    this.jobSituationTv = jobSituationTv;
    this.jobTypeTv = jobTypeTv;
    this.jobWaitingRecyclerview = jobWaitingRecyclerview;
    this.jobWaitingToolbar = jobWaitingToolbar;
    this.layoutJobType = layoutJobType;
    this.layoutTime = layoutTime;
    this.noteLayoutLine = noteLayoutLine;
    this.openAddressTv = openAddressTv;
    this.pastOrDeclinedImage = pastOrDeclinedImage;
    this.pastOrDeclinedJobLayout = pastOrDeclinedJobLayout;
    this.pastOrDeclinedLine = pastOrDeclinedLine;
    this.photoLine = photoLine;
    this.provinceDistrictTv = provinceDistrictTv;
    this.visitLayoutLine = visitLayoutLine;
    this.visitLinearLayout = visitLinearLayout;
  }

  @NonNull
  public static DemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.demand_detail_layout through the given component and
    // returns the binding typed as this class.
    return ViewDataBinding.<DemandDetailLayoutBinding>inflateInternal(inflater, R.layout.demand_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form always uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the root detached, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<DemandDetailLayoutBinding>inflateInternal(inflater, R.layout.demand_detail_layout, null, false, component);
  }

  public static DemandDetailLayoutBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example after a layout was set directly, instead
    // of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemandDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind is typed to ViewDataBinding, so the result is cast to this class for the
    // demand_detail_layout id.
    return (DemandDetailLayoutBinding)bind(component, view, R.layout.demand_detail_layout);
  }
}
