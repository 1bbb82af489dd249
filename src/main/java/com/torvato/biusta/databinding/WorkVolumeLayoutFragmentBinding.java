/*
 * Holds typed references to the views of the work_volume_layout_fragment layout, and static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * abstract class finds no views itself: a concrete subclass locates each view and passes it to the
 * protected constructor, which stores it once in a final field. The overloads without a component
 * argument delegate to the ones that take one, passing DataBindingUtil.getDefaultComponent(). The
 * component overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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
 * Abstract so that callers depend only on the view fields, while a subclass supplies the lookup
 * and the rebind lifecycle that ViewDataBinding expects.
 */
public abstract class WorkVolumeLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apartmentCountContainer;

  @NonNull
  public final LinearLayout apartmentTypeContainer;

  @NonNull
  public final Spinner apartmentTypeSpinner;

  @NonNull
  public final LinearLayout applicablePlaceContainer;

  @NonNull
  public final Spinner applicableSpinner;

  @NonNull
  public final EditText areaEditText;

  @NonNull
  public final TextView areaQuestion;

  @NonNull
  public final LinearLayout bedPlaceContainer;

  @NonNull
  public final Spinner bedSpinner;

  @NonNull
  public final LinearLayout brandContainer;

  @NonNull
  public final Spinner brandSpinner;

  @NonNull
  public final LinearLayout ceilingContainer;

  @NonNull
  public final Switch ceilingSwitch;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final LinearLayout containerFurnishedHouse;

  @NonNull
  public final EditText editApartmentCount;

  @NonNull
  public final EditText editFloorCount;

  @NonNull
  public final LinearLayout efectContainer;

  @NonNull
  public final EditText effectArea;

  @NonNull
  public final Switch effectSwitch;

  @NonNull
  public final LinearLayout flatTypeContainer;

  @NonNull
  public final LinearLayout floorContainer;

  @NonNull
  public final Switch isEmptySwitch;

  @NonNull
  public final Switch materialSwitch;

  @NonNull
  public final LinearLayout materialSwitchContainer;

  @NonNull
  public final LinearLayout montajContainer;

  @NonNull
  public final Spinner montajTypeSpinner;

  @NonNull
  public final Switch newMontageSwitch;

  @NonNull
  public final LinearLayout newMontajContainer;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final LinearLayout renevPlaceContainer;

  @NonNull
  public final Spinner renevSpinner;

  @NonNull
  public final LinearLayout thermalInsulationContainer;

  @NonNull
  public final Spinner thermalInsulationSpinner;

  @NonNull
  public final TextView txtApartmentCount;

  @NonNull
  public final TextView txtFloorCount;

  @NonNull
  public final Spinner volumeSpinner;

  /**
   * The view parameters follow the same alphabetical order as the fields, and a subclass must pass
   * them in exactly this order. Many share a type (LinearLayout, Spinner, Switch, EditText), so
   * swapping two still compiles but points a field at the wrong view. _localFieldCount is the
   * number of observable fields that ViewDataBinding tracks for this binding.
   */
  protected WorkVolumeLayoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout apartmentCountContainer, LinearLayout apartmentTypeContainer,
      Spinner apartmentTypeSpinner, LinearLayout applicablePlaceContainer,
      Spinner applicableSpinner, EditText areaEditText, TextView areaQuestion,
      LinearLayout bedPlaceContainer, Spinner bedSpinner, LinearLayout brandContainer,
      Spinner brandSpinner, LinearLayout ceilingContainer, Switch ceilingSwitch,
      LinearLayout cityContainer, Spinner citySpinner, LinearLayout containerFurnishedHouse,
      EditText editApartmentCount, EditText editFloorCount, LinearLayout efectContainer,
      EditText effectArea, Switch effectSwitch, LinearLayout flatTypeContainer,
      LinearLayout floorContainer, Switch isEmptySwitch, Switch materialSwitch,
      LinearLayout materialSwitchContainer, LinearLayout montajContainer, Spinner montajTypeSpinner,
      Switch newMontageSwitch, LinearLayout newMontajContainer, LinearLayout questionContainer,
      LinearLayout renevPlaceContainer, Spinner renevSpinner,
      LinearLayout thermalInsulationContainer, Spinner thermalInsulationSpinner,
      TextView txtApartmentCount, TextView txtFloorCount, Spinner volumeSpinner) {
    // The superclass constructor runs before any field is assigned, and it records the component
    // and root view for the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentCountContainer = apartmentCountContainer;
    this.apartmentTypeContainer = apartmentTypeContainer;
    this.apartmentTypeSpinner = apartmentTypeSpinner;
    this.applicablePlaceContainer = applicablePlaceContainer;
    this.applicableSpinner = applicableSpinner;
    this.areaEditText = areaEditText;
    this.areaQuestion = areaQuestion;
    this.bedPlaceContainer = bedPlaceContainer;
    this.bedSpinner = bedSpinner;
    this.brandContainer = brandContainer;
    this.brandSpinner = brandSpinner;
    this.ceilingContainer = ceilingContainer;
    this.ceilingSwitch = ceilingSwitch;
    this.cityContainer = cityContainer;
    this.citySpinner = citySpinner;
    this.containerFurnishedHouse = containerFurnishedHouse;
    this.editApartmentCount = editApartmentCount;
    this.editFloorCount = editFloorCount;
    this.efectContainer = efectContainer;
    this.effectArea = effectArea;
    this.effectSwitch = effectSwitch;
    this.flatTypeContainer = flatTypeContainer;
    this.floorContainer = floorContainer;
    this.isEmptySwitch = isEmptySwitch;
    this.materialSwitch = materialSwitch;
    this.materialSwitchContainer = materialSwitchContainer;
    this.montajContainer = montajContainer;
    this.montajTypeSpinner = montajTypeSpinner;
    this.newMontageSwitch = newMontageSwitch;
    this.newMontajContainer = newMontajContainer;
    this.questionContainer = questionContainer;
    this.renevPlaceContainer = renevPlaceContainer;
    this.renevSpinner = renevSpinner;
    this.thermalInsulationContainer = thermalInsulationContainer;
    this.thermalInsulationSpinner = thermalInsulationSpinner;
    this.txtApartmentCount = txtApartmentCount;
    this.txtFloorCount = txtFloorCount;
    this.volumeSpinner = volumeSpinner;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static WorkVolumeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component, so both paths go
    // through inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkVolumeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type, and the layout id selects which layout is
    // inflated and which binding class is built for it.
    return ViewDataBinding.<WorkVolumeLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_volume_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkVolumeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkVolumeLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<WorkVolumeLayoutFragmentBinding>inflateInternal(inflater, R.layout.work_volume_layout_fragment, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated work_volume_layout_fragment, this returns
   * its binding using the default component.
   */
  public static WorkVolumeLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkVolumeLayoutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id, so the binding produced
    // belongs to this class hierarchy.
    return (WorkVolumeLayoutFragmentBinding)bind(component, view, R.layout.work_volume_layout_fragment);
  }
}
