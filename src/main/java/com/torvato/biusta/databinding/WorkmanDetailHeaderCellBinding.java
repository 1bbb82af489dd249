/*
 * Holds typed references to the twelve child views of the workman_detail_header_cell layout and to
 * its LinearLayout root, so callers can reach the weekday, Saturday and Sunday rows and the
 * address, price and note texts without repeated lookups. Both inflate overloads build the view
 * tree detached and then pass its root to bind. bind looks up every child by id and builds an
 * instance only when all of them are found. A missing child stops binding with an exception that
 * names the absent id, so a returned binding never holds a null view. An instance keeps no state
 * beyond these final references.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.biusta.R;

public final class WorkmanDetailHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView provinceDistrictAddress;

  @NonNull
  public final LinearLayout saturdayLayout;

  @NonNull
  public final TextView saturdayText;

  @NonNull
  public final TextView smithDetailPriceTv;

  @NonNull
  public final TextView smithNoteTv;

  @NonNull
  public final TextView smithOpenAddress;

  @NonNull
  public final LinearLayout sundayLayout;

  @NonNull
  public final TextView sundayText;

  @NonNull
  public final LinearLayout weekdayLayout;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final LinearLayout workmanNoteLayout;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View workmanNoteLine;

  private WorkmanDetailHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView provinceDistrictAddress, @NonNull LinearLayout saturdayLayout,
      @NonNull TextView saturdayText, @NonNull TextView smithDetailPriceTv,
      @NonNull TextView smithNoteTv, @NonNull TextView smithOpenAddress,
      @NonNull LinearLayout sundayLayout, @NonNull TextView sundayText,
      @NonNull LinearLayout weekdayLayout, @NonNull TextView weekdayText,
      @NonNull LinearLayout workmanNoteLayout, @NonNull View workmanNoteLine) {
    this.rootView = rootView;
    this.provinceDistrictAddress = provinceDistrictAddress;
    this.saturdayLayout = saturdayLayout;
    this.saturdayText = saturdayText;
    this.smithDetailPriceTv = smithDetailPriceTv;
    this.smithNoteTv = smithNoteTv;
    this.smithOpenAddress = smithOpenAddress;
    this.sundayLayout = sundayLayout;
    this.sundayText = sundayText;
    this.weekdayLayout = weekdayLayout;
    this.weekdayText = weekdayText;
    this.workmanNoteLayout = workmanNoteLayout;
    this.workmanNoteLine = workmanNoteLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkmanDetailHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkmanDetailHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here parent only supplies layout params, and the
    // explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.workman_detail_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated subtree itself, so the result is the same whether or not
    // the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static WorkmanDetailHeaderCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order written. If both saturdayText and weekdayText are absent,
    // id still holds saturdayText's id at the break, and only that one is reported.
    missingId: {
      id = R.id.provinceDistrictAddress;
      // The generic lookup returns the type of the local variable. A view with this id but of
      // another class fails with ClassCastException rather than the missing-view error.
      TextView provinceDistrictAddress = ViewBindings.findChildViewById(rootView, id);
      if (provinceDistrictAddress == null) {
        break missingId;
      }

      id = R.id.saturdayLayout;
      LinearLayout saturdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLayout == null) {
        break missingId;
      }

      id = R.id.saturdayText;
      TextView saturdayText = ViewBindings.findChildViewById(rootView, id);
      if (saturdayText == null) {
        break missingId;
      }

      id = R.id.smithDetailPriceTv;
      TextView smithDetailPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (smithDetailPriceTv == null) {
        break missingId;
      }

      id = R.id.smithNoteTv;
      TextView smithNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (smithNoteTv == null) {
        break missingId;
      }

      id = R.id.smithOpenAddress;
      TextView smithOpenAddress = ViewBindings.findChildViewById(rootView, id);
      if (smithOpenAddress == null) {
        break missingId;
      }

      id = R.id.sundayLayout;
      LinearLayout sundayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sundayLayout == null) {
        break missingId;
      }

      id = R.id.sundayText;
      TextView sundayText = ViewBindings.findChildViewById(rootView, id);
      if (sundayText == null) {
        break missingId;
      }

      id = R.id.weekdayLayout;
      LinearLayout weekdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayLayout == null) {
        break missingId;
      }

      id = R.id.weekdayText;
      TextView weekdayText = ViewBindings.findChildViewById(rootView, id);
      if (weekdayText == null) {
        break missingId;
      }

      id = R.id.workmanNoteLayout;
      LinearLayout workmanNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (workmanNoteLayout == null) {
        break missingId;
      }

      id = R.id.workmanNoteLine;
      View workmanNoteLine = ViewBindings.findChildViewById(rootView, id);
      if (workmanNoteLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast is the last check that can
      // fail.
      return new WorkmanDetailHeaderCellBinding((LinearLayout) rootView, provinceDistrictAddress,
          saturdayLayout, saturdayText, smithDetailPriceTv, smithNoteTv, smithOpenAddress,
          sundayLayout, sundayText, weekdayLayout, weekdayText, workmanNoteLayout,
          workmanNoteLine);
    }
    // Turns the numeric id left by the break into its resource name, which takes a form like
    // com.torvato.biusta:id/saturdayText, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that no longer agree surface here at bind time, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
