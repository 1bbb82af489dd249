/*
 * Holds activity_profile's views as public final fields, set once in the protected constructor,
 * which a concrete subclass calls after mapping the layout. The static inflate overloads build a
 * new view tree from R.layout.activity_profile together with its binding, while bind attaches a
 * binding to a tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which do the actual work.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of activity_profile as final fields: the toolbar, the avatar with its progress,
 * name, e-mail, the two job counts and nine LinearLayout rows.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressesLayout;

  @NonNull
  public final LinearLayout askedQuestionsLayout;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout kvkkOfUseLayout;

  @NonNull
  public final LinearLayout memberOfUseLayout;

  @NonNull
  public final LinearLayout myDemandsLayout;

  /**
   * Holds text set from outside; the binding writes nothing into it.
   */
  @NonNull
  public final TextView oldJobCountTv;

  @NonNull
  public final TextView ongoingJobCountTv;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final LinearLayout privacyOfUseLayout;

  @NonNull
  public final CircleImageView profileAvatarIv;

  @NonNull
  public final TextView profileMailTv;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final Toolbar profileToolbar;

  /**
   * Views arrive in field order. Nine parameters are LinearLayouts, so a misplaced argument
   * compiles and binds the wrong row.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressesLayout, LinearLayout askedQuestionsLayout,
      LinearLayout changePasswordLayout, LinearLayout contactLayout, LinearLayout kvkkOfUseLayout,
      LinearLayout memberOfUseLayout, LinearLayout myDemandsLayout, TextView oldJobCountTv,
      TextView ongoingJobCountTv, LinearLayout personalInfoLayout, LinearLayout privacyOfUseLayout,
      CircleImageView profileAvatarIv, TextView profileMailTv, TextView profileNameTv,
      ProgressBar profileProgress, Toolbar profileToolbar) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesLayout = addressesLayout;
    this.askedQuestionsLayout = askedQuestionsLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.contactLayout = contactLayout;
    this.kvkkOfUseLayout = kvkkOfUseLayout;
    this.memberOfUseLayout = memberOfUseLayout;
    this.myDemandsLayout = myDemandsLayout;
    this.oldJobCountTv = oldJobCountTv;
    this.ongoingJobCountTv = ongoingJobCountTv;
    this.personalInfoLayout = personalInfoLayout;
    this.privacyOfUseLayout = privacyOfUseLayout;
    this.profileAvatarIv = profileAvatarIv;
    this.profileMailTv = profileMailTv;
    this.profileNameTv = profileNameTv;
    this.profileProgress = profileProgress;
    this.profileToolbar = profileToolbar;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for its root; the type
    // argument only shapes the cast.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is never attached; the caller must add getRoot()
    // itself.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
