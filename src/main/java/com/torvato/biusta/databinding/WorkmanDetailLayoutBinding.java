/*
 * Declares the data-binding type for workman_detail_layout: fourteen public view references
 * covering the toolbar, photo, badge, progress bar, name, phone and rating fields, work-done text,
 * list, point container and call and deny buttons. The static inflate and bind overloads do no
 * view lookups themselves. They pass the layout id and a binding component to ViewDataBinding,
 * which builds the binding for that layout. The fields are filled only through the protected
 * constructor, by a concrete subclass that has already located the views. Overloads without a
 * component fall back to DataBindingUtil's default one, and the deprecated overloads accept it
 * explicitly.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public abstract class WorkmanDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activeCallIcon;

  @NonNull
  public final Button callWorkmanButton;

  @NonNull
  public final Button denyJobButton;

  @NonNull
  public final ImageView guaranteeBadgeIv;

  @NonNull
  public final TextView smithDetailNameTv;

  @NonNull
  public final RatingBar smithDetailRatingbar;

  @NonNull
  public final LinearLayout smithPhoneLayout;

  @NonNull
  public final EditText smithPhoneTv;

  @NonNull
  public final TextView workDoneTv;

  @NonNull
  public final CircleImageView workmanDetailIv;

  @NonNull
  public final ProgressBar workmanDetailProgress;

  @NonNull
  public final RecyclerView workmanDetailRecyclerview;

  @NonNull
  public final Toolbar workmanDetailToolbar;

  @NonNull
  public final LinearLayout workmanPointContainer;

  /**
   * Only stores views already found by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the implementation passes 0.
   */
  protected WorkmanDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeCallIcon, Button callWorkmanButton, Button denyJobButton,
      ImageView guaranteeBadgeIv, TextView smithDetailNameTv, RatingBar smithDetailRatingbar,
      LinearLayout smithPhoneLayout, EditText smithPhoneTv, TextView workDoneTv,
      CircleImageView workmanDetailIv, ProgressBar workmanDetailProgress,
      RecyclerView workmanDetailRecyclerview, Toolbar workmanDetailToolbar,
      LinearLayout workmanPointContainer) {
    // Must run before the field assignments, as Java requires. It records the component, the root
    // view and the local field count in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallIcon = activeCallIcon;
    this.callWorkmanButton = callWorkmanButton;
    this.denyJobButton = denyJobButton;
    this.guaranteeBadgeIv = guaranteeBadgeIv;
    this.smithDetailNameTv = smithDetailNameTv;
    this.smithDetailRatingbar = smithDetailRatingbar;
    this.smithPhoneLayout = smithPhoneLayout;
    this.smithPhoneTv = smithPhoneTv;
    this.workDoneTv = workDoneTv;
    this.workmanDetailIv = workmanDetailIv;
    this.workmanDetailProgress = workmanDetailProgress;
    this.workmanDetailRecyclerview = workmanDetailRecyclerview;
    this.workmanDetailToolbar = workmanDetailToolbar;
    this.workmanPointContainer = workmanPointContainer;
  }

  @NonNull
  public static WorkmanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set one get the same result as the
    // four-argument form with a null-free default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The explicit type argument
    // fixes the return type, so no cast is needed.
    return ViewDataBinding.<WorkmanDetailLayoutBinding>inflateInternal(inflater, R.layout.workman_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkmanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached inflation: the next overload passes a null root and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkmanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated views get no layout params from a parent, and false keeps
    // them unattached.
    return ViewDataBinding.<WorkmanDetailLayoutBinding>inflateInternal(inflater, R.layout.workman_detail_layout, null, false, component);
  }

  public static WorkmanDetailLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkmanDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works by layout id and returns a general ViewDataBinding, so the result is
    // cast to this type.
    return (WorkmanDetailLayoutBinding)bind(component, view, R.layout.workman_detail_layout);
  }
}
