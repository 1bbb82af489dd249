/*
 * Holds the views of one review cell from workman_detail_comment_layout_cell: eight child views
 * found by id under a LinearLayout root, kept in final fields. inflate inflates the layout, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up each view in turn
 * and returns a binding only when all eight are found; otherwise it throws a NullPointerException
 * naming the first missing id. There are no dirty flags or rebind step here, only view references.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.biusta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WorkmanDetailCommentLayoutCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noReviewTextView;

  @NonNull
  public final TextView reviewCommentTv;

  @NonNull
  public final TextView reviewDayTv;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final CircleImageView reviewProfileIv;

  @NonNull
  public final RatingBar reviewRatingbar;

  @NonNull
  public final TextView reviewUsernameTv;

  @NonNull
  public final ProgressBar workmanDetailCellProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private WorkmanDetailCommentLayoutCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noReviewTextView, @NonNull TextView reviewCommentTv,
      @NonNull TextView reviewDayTv, @NonNull LinearLayout reviewLayout,
      @NonNull CircleImageView reviewProfileIv, @NonNull RatingBar reviewRatingbar,
      @NonNull TextView reviewUsernameTv, @NonNull ProgressBar workmanDetailCellProgress) {
    this.rootView = rootView;
    this.noReviewTextView = noReviewTextView;
    this.reviewCommentTv = reviewCommentTv;
    this.reviewDayTv = reviewDayTv;
    this.reviewLayout = reviewLayout;
    this.reviewProfileIv = reviewProfileIv;
    this.reviewRatingbar = reviewRatingbar;
    this.reviewUsernameTv = reviewUsernameTv;
    this.workmanDetailCellProgress = workmanDetailCellProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the cell's own top-level LinearLayout, never the parent it may be attached to.
    return rootView;
  }

  @NonNull
  public static WorkmanDetailCommentLayoutCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmanDetailCommentLayoutCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the cell's root. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.workman_detail_comment_layout_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an existing view, so a missing view fails here too.
    return bind(root);
  }

  @NonNull
  public static WorkmanDetailCommentLayoutCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that failed.
      // For example, if reviewDayTv is absent, id holds R.id.reviewDayTv after the first two
      // lookups succeed.
      id = R.id.noReviewTextView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself.
      TextView noReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (noReviewTextView == null) {
        break missingId;
      }

      id = R.id.reviewCommentTv;
      TextView reviewCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentTv == null) {
        break missingId;
      }

      id = R.id.reviewDayTv;
      TextView reviewDayTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewDayTv == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewProfileIv;
      CircleImageView reviewProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewProfileIv == null) {
        break missingId;
      }

      id = R.id.review_ratingbar;
      RatingBar reviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingbar == null) {
        break missingId;
      }

      id = R.id.reviewUsernameTv;
      TextView reviewUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewUsernameTv == null) {
        break missingId;
      }

      id = R.id.workman_detail_cell_progress;
      ProgressBar workmanDetailCellProgress = ViewBindings.findChildViewById(rootView, id);
      if (workmanDetailCellProgress == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new WorkmanDetailCommentLayoutCellBinding((LinearLayout) rootView, noReviewTextView,
          reviewCommentTv, reviewDayTv, reviewLayout, reviewProfileIv, reviewRatingbar,
          reviewUsernameTv, workmanDetailCellProgress);
    }
    // getResourceName gives the full package:type/entry name, which makes the message more
    // readable than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once means callers never receive a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
