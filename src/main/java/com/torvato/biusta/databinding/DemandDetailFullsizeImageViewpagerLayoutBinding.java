/*
 * Wraps demand_detail_fullsize_image_viewpager_layout, whose LinearLayout root holds one
 * PhotoView. The inflate overloads always inflate without attaching, add the root to the parent
 * themselves when asked, and finish in bind. bind looks up the PhotoView by id and fails with a
 * NullPointerException naming the missing id if the view is not found.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.torvato.biusta.R;

public final class DemandDetailFullsizeImageViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView sliderImage;

  private DemandDetailFullsizeImageViewpagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandDetailFullsizeImageViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandDetailFullsizeImageViewpagerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // expects; attaching is handled separately below.
    View root = inflater.inflate(R.layout.demand_detail_fullsize_image_viewpager_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandDetailFullsizeImageViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the successful return to the error path,
    // which reports the id recorded in id.
    missingId: {
      id = R.id.slider_image;
      PhotoView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a view from another layout with a different root type
      // fails here with a ClassCastException.
      return new DemandDetailFullsizeImageViewpagerLayoutBinding((LinearLayout) rootView,
          sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.torvato.biusta:id/slider_image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
