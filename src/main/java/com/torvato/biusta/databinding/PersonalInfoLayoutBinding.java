/*
 * Holds typed references to the views of the personal info layout and offers static factories that
 * inflate or bind that layout. The views include name, phone, email and two password fields, five
 * checkboxes, a switch, a save button and a progress bar. Every factory ends in the library's
 * inflateInternal or bind with R.layout.personal_info_layout, so the concrete binding returned is
 * chosen by that layout ID. The constructor only stores the views it is given, so callers must
 * pass them in its declared parameter order.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

public abstract class PersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CheckBox kaleterms4;

  @NonNull
  public final CheckBox kaleterms5;

  @NonNull
  public final LinearLayout membershipContainer;

  @NonNull
  public final Switch membershipSwitch;

  @NonNull
  public final TextView membershipTv;

  @NonNull
  public final EditText nameSurnameEt;

  @NonNull
  public final EditText passEdit2Text;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final LinearLayout personalInfoContainerView;

  @NonNull
  public final ProgressBar personalInfoProgress;

  @NonNull
  public final Toolbar personalInfoToolbar;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button saveInfoButton;

  @NonNull
  public final CheckBox terms1;

  @NonNull
  public final CheckBox terms2;

  @NonNull
  public final CheckBox terms3;

  @NonNull
  public final TextView toolbarNameTv;

  /**
   * Parameters follow the alphabetical order of the field names, not their order on screen, and
   * each argument is stored as-is in the matching public final field. _localFieldCount tells the
   * parent how many observable fields to track.
   */
  protected PersonalInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt, LinearLayout infoContainer, CheckBox kaleterms4, CheckBox kaleterms5,
      LinearLayout membershipContainer, Switch membershipSwitch, TextView membershipTv,
      EditText nameSurnameEt, EditText passEdit2Text, EditText passEditText,
      LinearLayout passwordContainer, LinearLayout personalInfoContainerView,
      ProgressBar personalInfoProgress, Toolbar personalInfoToolbar, EditText phoneEt,
      Button saveInfoButton, CheckBox terms1, CheckBox terms2, CheckBox terms3,
      TextView toolbarNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.infoContainer = infoContainer;
    this.kaleterms4 = kaleterms4;
    this.kaleterms5 = kaleterms5;
    this.membershipContainer = membershipContainer;
    this.membershipSwitch = membershipSwitch;
    this.membershipTv = membershipTv;
    this.nameSurnameEt = nameSurnameEt;
    this.passEdit2Text = passEdit2Text;
    this.passEditText = passEditText;
    this.passwordContainer = passwordContainer;
    this.personalInfoContainerView = personalInfoContainerView;
    this.personalInfoProgress = personalInfoProgress;
    this.personalInfoToolbar = personalInfoToolbar;
    this.phoneEt = phoneEt;
    this.saveInfoButton = saveInfoButton;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.terms3 = terms3;
    this.toolbarNameTv = toolbarNameTv;
  }

  @NonNull
  public static PersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so custom binding adapters installed
    // through DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates without layout params from a parent, and attachToRoot then has no
    // effect.
    return ViewDataBinding.<PersonalInfoLayoutBinding>inflateInternal( inflater, R.layout.personal_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root gets no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<PersonalInfoLayoutBinding>inflateInternal( inflater, R.layout.personal_info_layout, null, false, component);
  }

  public static PersonalInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating one. The cast relies on
    // the lookup by R.layout.personal_info_layout returning this binding type.
    return (PersonalInfoLayoutBinding)bind(component, view, R.layout.personal_info_layout);
  }
}
