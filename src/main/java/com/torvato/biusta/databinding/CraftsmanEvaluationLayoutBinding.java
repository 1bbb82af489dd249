/*
 * Holds typed references to the views of craftsman_evaluation_layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which passes the layout id to ViewDataBinding. The concrete subclass
 * supplies the view instances through the protected constructor, so the public fields are set once
 * and never reassigned.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CraftsmanEvaluationLayoutBinding extends ViewDataBinding {
  /**
   * All thirteen public fields are final and marked non-null, so a binding can exist only once
   * every view has been found and passed to the constructor.
   */
  @NonNull
  public final RatingBar cleaningRating;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final ImageView guaranteeBadgeIv;

  @NonNull
  public final ProgressBar makeCommentProgress;

  @NonNull
  public final Toolbar makeCommentToolbar;

  @NonNull
  public final CircleImageView makeCommentWorkerIv;

  @NonNull
  public final Button sendEvaluationButton;

  @NonNull
  public final RatingBar socialRating;

  @NonNull
  public final RatingBar timingRating;

  @NonNull
  public final RatingBar workRating;

  @NonNull
  public final RatingBar workmanDetailRatingbar;

  @NonNull
  public final TextView workmanNameTv;

  /**
   * Typed as EditText rather than TextView, so callers read and write it through the EditText API.
   */
  @NonNull
  public final EditText workmanPhoneTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The other arguments are copied into the fields of the same name, so a subclass must
   * pass the views in exactly this parameter order.
   */
  protected CraftsmanEvaluationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar cleaningRating, EditText commentEditText,
      ImageView guaranteeBadgeIv, ProgressBar makeCommentProgress, Toolbar makeCommentToolbar,
      CircleImageView makeCommentWorkerIv, Button sendEvaluationButton, RatingBar socialRating,
      RatingBar timingRating, RatingBar workRating, RatingBar workmanDetailRatingbar,
      TextView workmanNameTv, EditText workmanPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaningRating = cleaningRating;
    this.commentEditText = commentEditText;
    this.guaranteeBadgeIv = guaranteeBadgeIv;
    this.makeCommentProgress = makeCommentProgress;
    this.makeCommentToolbar = makeCommentToolbar;
    this.makeCommentWorkerIv = makeCommentWorkerIv;
    this.sendEvaluationButton = sendEvaluationButton;
    this.socialRating = socialRating;
    this.timingRating = timingRating;
    this.workRating = workRating;
    this.workmanDetailRatingbar = workmanDetailRatingbar;
    this.workmanNameTv = workmanNameTv;
    this.workmanPhoneTv = workmanPhoneTv;
  }

  @NonNull
  public static CraftsmanEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CraftsmanEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CraftsmanEvaluationLayoutBinding>inflateInternal(inflater, R.layout.craftsman_evaluation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CraftsmanEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CraftsmanEvaluationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the root detached and without container layout
    // parameters until the caller adds it to a parent.
    return ViewDataBinding.<CraftsmanEvaluationLayoutBinding>inflateInternal(inflater, R.layout.craftsman_evaluation_layout, null, false, component);
  }

  public static CraftsmanEvaluationLayoutBinding bind(@NonNull View view) {
    // Used for a view already inflated from craftsman_evaluation_layout, in contrast to the
    // inflate overloads, which create the views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CraftsmanEvaluationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is typed to the base class, so its result is cast here; the
    // layout id selects which binding type is built.
    return (CraftsmanEvaluationLayoutBinding)bind(component, view, R.layout.craftsman_evaluation_layout);
  }
}
