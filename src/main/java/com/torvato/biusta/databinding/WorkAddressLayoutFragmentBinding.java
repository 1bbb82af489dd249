/*
 * Holds typed, non-null references to the ten views of the work_address_layout_fragment resource:
 * two spinners, two edit texts, two text views, three linear layouts and a switch. It also
 * provides static factories that inflate the resource or bind to an existing tree from it. Each
 * factory passes R.layout.work_address_layout_fragment to ViewDataBinding, and the component-free
 * overloads supply DataBindingUtil's default component before delegating. A subclass finds the
 * views and hands them to the protected constructor, which only copies them into the final fields.
 */
package com.torvato.biusta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.biusta.R;

/**
 * Typed access to the views of work_address_layout_fragment that the code uses.
 */
public abstract class WorkAddressLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressHeaderTv;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final EditText fullAddressEt;

  @NonNull
  public final TextView newAddressText;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final LinearLayout saveToListLayout;

  @NonNull
  public final LinearLayout savedAddressLayout;

  /**
   * Its type is android.widget.Switch, not the AppCompat or Material switch classes, so the layout
   * must declare a matching widget for the cast in the subclass to succeed.
   */
  @NonNull
  public final Switch savedAddressSwitch;

  @NonNull
  public final TextView savedAddressTv;

  @NonNull
  public final LinearLayout workUserDetailContainerView;

  /**
   * The parameters follow the field order, which differs from the slot order in the bindings
   * array. The subclass must line them up one by one: for example, addressHeaderTv comes from slot
   * 5 and workUserDetailContainerView from slot 1. Swapping two arguments of the same type, such
   * as the two Spinners or the three LinearLayouts, would compile but wire the wrong views.
   */
  protected WorkAddressLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressHeaderTv, Spinner districtSpinner,
      EditText fullAddressEt, TextView newAddressText, Spinner provinceSpinner,
      LinearLayout saveToListLayout, LinearLayout savedAddressLayout, Switch savedAddressSwitch,
      TextView savedAddressTv, LinearLayout workUserDetailContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHeaderTv = addressHeaderTv;
    this.districtSpinner = districtSpinner;
    this.fullAddressEt = fullAddressEt;
    this.newAddressText = newAddressText;
    this.provinceSpinner = provinceSpinner;
    this.saveToListLayout = saveToListLayout;
    this.savedAddressLayout = savedAddressLayout;
    this.savedAddressSwitch = savedAddressSwitch;
    this.savedAddressTv = savedAddressTv;
    this.workUserDetailContainerView = workUserDetailContainerView;
  }

  @NonNull
  public static WorkAddressLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, the tree joins root only when attachToRoot is true. When it
    // is false, root still supplies layout parameters for the top view if root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkAddressLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkAddressLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_address_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkAddressLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkAddressLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree comes back without a parent and without
    // layout parameters from one.
    return ViewDataBinding.<WorkAddressLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_address_layout_fragment, null, false, component);
  }

  public static WorkAddressLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkAddressLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a work_address_layout_fragment tree because of the cast to this
    // type.
    return (WorkAddressLayoutFragmentBinding)bind(component, view, R.layout.work_address_layout_fragment);
  }
}
