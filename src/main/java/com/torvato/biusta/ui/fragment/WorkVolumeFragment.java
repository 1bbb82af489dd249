/*
 * Drives a job-details form whose questions depend on the job type held by the WorkDataHelper
 * singleton, and writes each answer back into that singleton. After the view is inflated,
 * onViewCreated hides or reveals containers for job types 1 to 5. It also sets this fragment as
 * the shared listener of the spinners and switches and fills each spinner through a
 * NothingSelectedSpinnerAdapter. Spinner choices reach onItemSelected, which decodes the row index
 * and, for job types 3 and 4, tells spinners apart by the label in their first real row. Switch
 * changes go to onCheckedChanged by view id, and the text fields are read back through the public
 * getters.
 */
package com.torvato.biusta.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.WorkVolumeLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;

public class WorkVolumeFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView; every other method dereferences it, so none of them may run before the
     * view has been created.
     */
    private WorkVolumeLayoutFragmentBinding binding;
    /**
     * Mirrors the last value passed to setUserVisibleHint. It starts false, so spinner selections
     * are dropped until the host marks this fragment visible.
     */
    private boolean isVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.work_volume_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each of these calls acts only when the job type equals its own value (1 to 5), so for
        // one job type at most one of them changes the layout; job type 0 keeps the layout as
        // inflated.
        setQuestions();
        setThirdWorkmanLayout();
        setFourthWorkmanLayout();
        setFifthWorkmanLayout();
        setSixthWorkmanLayout();

        // Hides the soft keyboard whenever the area field loses focus, using that field's window
        // token.
        binding.areaEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
            }
        });
        // All of these spinners share one listener, so onItemSelected must work out which spinner
        // fired from the job type and the spinner's contents, not from the parent's id.
        binding.volumeSpinner.setOnItemSelectedListener(this);
        binding.applicableSpinner.setOnItemSelectedListener(this);
        binding.thermalInsulationSpinner.setOnItemSelectedListener(this);
        binding.apartmentTypeSpinner.setOnItemSelectedListener(this);
        binding.effectSwitch.setOnCheckedChangeListener(this);
        binding.ceilingSwitch.setOnCheckedChangeListener(this);
        binding.materialSwitch.setOnCheckedChangeListener(this);
        binding.isEmptySwitch.setOnCheckedChangeListener(this);
        binding.bedSpinner.setOnItemSelectedListener(this);
        binding.brandSpinner.setOnItemSelectedListener(this);
        binding.montajTypeSpinner.setOnItemSelectedListener(this);
        binding.renevSpinner.setOnItemSelectedListener(this);
        binding.citySpinner.setOnItemSelectedListener(this);
        binding.newMontageSwitch.setOnCheckedChangeListener(this);


        // Each spinner gets a resource-backed adapter wrapped in NothingSelectedSpinnerAdapter,
        // whose placeholder sits at position 0 and shifts every real row up by one. The listeners
        // above are registered before these adapters are set.
        ArrayAdapter<CharSequence> flatTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.flat_attributes, android.R.layout.simple_spinner_item);
        flatTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.volumeSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                flatTypeAdapter, R.layout.flat_type_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> areaTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.area_type, android.R.layout.simple_spinner_item);
        areaTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.applicableSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                areaTypeAdapter, R.layout.area_type_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> buildingTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.building_type, android.R.layout.simple_spinner_item);
        buildingTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The thermal insulation spinner lists the building_type entries and reuses the area-type
        // placeholder layout.
        binding.thermalInsulationSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                buildingTypeAdapter, R.layout.area_type_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> buildingStatusAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.building_status, android.R.layout.simple_spinner_item);
        buildingStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.apartmentTypeSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                buildingStatusAdapter, R.layout.building_status_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> bathJobTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.bath_job_type, android.R.layout.simple_spinner_item);
        bathJobTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.bedSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                bathJobTypeAdapter, R.layout.bath_type_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> brandTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.brand_type, android.R.layout.simple_spinner_item);
        brandTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.brandSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                brandTypeAdapter, R.layout.brand_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> cityAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.city, android.R.layout.simple_spinner_item);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.citySpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                cityAdapter, R.layout.city_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> montageTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.montaj_type, android.R.layout.simple_spinner_item);
        montageTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.montajTypeSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                montageTypeAdapter, R.layout.montage_type_spinner_nothing_selected, getActivity()));

        ArrayAdapter<CharSequence> renovationTypeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.renev_job_type, android.R.layout.simple_spinner_item);
        renovationTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.renevSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                renovationTypeAdapter, R.layout.renev_type_spinner_nothing_selected, getActivity()));
    }

    /**
     * Job type 1 hides the flat type, ceiling, effect and furnished-house questions and relabels
     * the area question. Unlike job types 2 to 5, it keeps the material switch visible.
     */
    private void setQuestions() {
        if (WorkDataHelper.getInstance().getJobType() == 1) {
            binding.flatTypeContainer.setVisibility(View.GONE);
            binding.ceilingContainer.setVisibility(View.GONE);
            binding.efectContainer.setVisibility(View.GONE);
            binding.containerFurnishedHouse.setVisibility(View.GONE);

            binding.areaQuestion.setText(getContext().getResources().getString(R.string.seramic_area));
        }
    }

    /**
     * Job type 2 reveals the applicable-place question, whose spinner feeds setAreaType, and hides
     * the same containers as job type 1 plus the material switch.
     */
    private void setThirdWorkmanLayout() {
        if (WorkDataHelper.getInstance().getJobType() == 2) {
            binding.applicablePlaceContainer.setVisibility(View.VISIBLE);

            binding.flatTypeContainer.setVisibility(View.GONE);
            binding.ceilingContainer.setVisibility(View.GONE);
            binding.efectContainer.setVisibility(View.GONE);
            binding.containerFurnishedHouse.setVisibility(View.GONE);
            binding.materialSwitchContainer.setVisibility(View.GONE);

            binding.areaQuestion.setText(getContext().getResources().getString(R.string.water_area));
        }
    }

    /**
     * Job type 3 hides the same containers as job type 2. It reveals the thermal insulation,
     * floor, apartment count and apartment type questions; their text fields are read through
     * getFloorCount and getApartmentCount.
     */
    private void setFourthWorkmanLayout() {
        if (WorkDataHelper.getInstance().getJobType() == 3) {
            binding.flatTypeContainer.setVisibility(View.GONE);
            binding.ceilingContainer.setVisibility(View.GONE);
            binding.efectContainer.setVisibility(View.GONE);
            binding.containerFurnishedHouse.setVisibility(View.GONE);
            binding.materialSwitchContainer.setVisibility(View.GONE);

            binding.thermalInsulationContainer.setVisibility(View.VISIBLE);
            binding.floorContainer.setVisibility(View.VISIBLE);
            binding.apartmentCountContainer.setVisibility(View.VISIBLE);
            binding.apartmentTypeContainer.setVisibility(View.VISIBLE);

            binding.areaQuestion.setText(getContext().getResources().getString(R.string.thermal_insulation_area));
        }
    }

    /**
     * Job type 4 also hides questionContainer and shows only the bath section. The brand, montage,
     * new-montage and city containers inside it are toggled later by bathSelection and
     * bathBrandSelection.
     */
    private void setFifthWorkmanLayout() {
        if (WorkDataHelper.getInstance().getJobType() == 4) {
            binding.flatTypeContainer.setVisibility(View.GONE);
            binding.ceilingContainer.setVisibility(View.GONE);
            binding.efectContainer.setVisibility(View.GONE);
            binding.containerFurnishedHouse.setVisibility(View.GONE);
            binding.materialSwitchContainer.setVisibility(View.GONE);
            binding.questionContainer.setVisibility(View.GONE);

            binding.bedPlaceContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Job type 5 applies the same hiding as job type 4 but reveals the renovation section, whose
     * spinner feeds setRenovationArea.
     */
    private void setSixthWorkmanLayout() {
        if (WorkDataHelper.getInstance().getJobType() == 5) {
            binding.flatTypeContainer.setVisibility(View.GONE);
            binding.ceilingContainer.setVisibility(View.GONE);
            binding.efectContainer.setVisibility(View.GONE);
            binding.containerFurnishedHouse.setVisibility(View.GONE);
            binding.materialSwitchContainer.setVisibility(View.GONE);
            binding.questionContainer.setVisibility(View.GONE);

            binding.renevPlaceContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks the input method manager to close the keyboard tied to the given view's window; flag 0
     * adds no extra hide conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Turns a spinner row into a stored code, which is the real row index plus one. For example,
     * picking the third real row sets the spinner to position 3, the switch sees 2, and job type 2
     * stores area type 3. Job type 0 maps rows to EnumClass.FlatType values instead of raw
     * numbers; job type 1 stores nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {

        // Returns early when the selected item is null, storing nothing.
        if (parent.getSelectedItem() == null)
            return;

        // Selections made while the fragment is not marked visible are ignored and leave
        // WorkDataHelper unchanged. This includes any selection reported before the visibility
        // hint arrives.
        if (!isVisible)
            return;

        // Position 0 is the "nothing selected" placeholder row
        switch (parent.getSelectedItemPosition() - 1) {
            // The placeholder row gives -1 and falls to default, storing nothing. Each case first
            // branches on job type, because the same row index means a different field for each
            // job type.
            case 0:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.singleRoom.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(1);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    // Job type 3 has two spinners. A spinner whose first real row reads exactly
                    // this label is written as building type; any other spinner's choice is
                    // written as building status. Renaming that array entry would reroute its
                    // choices.
                    if (parent.getItemAtPosition(1).equals("Müstakil")) {
                        WorkDataHelper.getInstance().setBuildingType(1);
                    } else {
                        WorkDataHelper.getInstance().setBuildingStatus(1);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    // Job type 4 recognises its bath type, brand, montage type and city spinners
                    // by the exact text of their first real row. A spinner matching none of these
                    // labels stores nothing.
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(1);
                        // Must follow setBathJobType, because bathSelection resets the brand,
                        // montage type, city and accessory montage values but not the bath type
                        // itself.
                        bathSelection(1);
                    } else if (parent.getItemAtPosition(1).equals("Ürün KALE Marka")) {
                        WorkDataHelper.getInstance().setBathJobBrand(1);
                        // Brand row 1 hides the montage question and brand row 2 shows it.
                        bathBrandSelection(1);
                    } else if (parent.getItemAtPosition(1).equals("Montaj + Demontaj")) {
                        WorkDataHelper.getInstance().setBathJobMontageType(1);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(1);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(1);
                }
                break;
            case 1:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.onePlusOne.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(2);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    if (parent.getItemAtPosition(1).equals("Müstakil")) {
                        WorkDataHelper.getInstance().setBuildingType(2);
                    } else {
                        WorkDataHelper.getInstance().setBuildingStatus(2);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(2);
                        bathSelection(2);
                    } else if (parent.getItemAtPosition(1).equals("Ürün KALE Marka")) {
                        WorkDataHelper.getInstance().setBathJobBrand(2);
                        bathBrandSelection(2);
                    } else if (parent.getItemAtPosition(1).equals("Montaj + Demontaj")) {
                        WorkDataHelper.getInstance().setBathJobMontageType(2);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(2);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(2);
                }
                break;
            case 2:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.twoPlusOne.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(3);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    // From the third real row on, job type 3 writes building type without checking
                    // which spinner fired, so only the first two rows can ever reach building
                    // status.
                    WorkDataHelper.getInstance().setBuildingType(3);
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    // Past the second real row, job type 4 handles only the bath type and city
                    // spinners; brand and montage type choices at these rows store nothing.
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(3);
                        bathSelection(3);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(3);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(3);
                }
                break;
            case 3:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.threePlusOne.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(4);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    WorkDataHelper.getInstance().setBuildingType(4);
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(4);
                        bathSelection(4);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(4);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(4);
                }
                break;
            case 4:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.fourPlusOne.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(5);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    WorkDataHelper.getInstance().setBuildingType(5);
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(5);
                        bathSelection(5);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(5);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(5);
                }
                break;
            case 5:
                if (WorkDataHelper.getInstance().getJobType() == 0) {
                    WorkDataHelper.getInstance().setFlatType(EnumClass.FlatType.other.getValue());
                } else if (WorkDataHelper.getInstance().getJobType() == 2) {
                    WorkDataHelper.getInstance().setAreaType(6);
                } else if (WorkDataHelper.getInstance().getJobType() == 3) {
                    WorkDataHelper.getInstance().setBuildingType(6);
                } else if (WorkDataHelper.getInstance().getJobType() == 4) {
                    if (parent.getItemAtPosition(1).equals("Armatür")) {
                        WorkDataHelper.getInstance().setBathJobType(6);
                        bathSelection(6);
                    } else if (parent.getItemAtPosition(1).equals("Ankara")) {
                        WorkDataHelper.getInstance().setBathJobCity(6);
                    }
                } else if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(6);
                }
                break;
            case 6:
                // A seventh real row is handled only for job type 5, giving renovation area 7;
                // every other job type stores nothing for it.
                if (WorkDataHelper.getInstance().getJobType() == 5) {
                    WorkDataHelper.getInstance().setRenovationArea(7);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clearing the selection leaves every value already stored in WorkDataHelper in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline to show
     * it.
     */
    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes its checked state straight into WorkDataHelper, identified by view
        // id; a view not listed here is ignored.
        switch (buttonView.getId()) {
            case R.id.effectSwitch:
                // The effect switch also shows or hides the effect area field that getEffectArea
                // reads.
                if (isChecked) {
                    binding.effectArea.setVisibility(View.VISIBLE);
                } else {
                    binding.effectArea.setVisibility(View.GONE);
                }
                WorkDataHelper.getInstance().setEffectPainting(isChecked);
                break;
            case R.id.ceilingSwitch:
                WorkDataHelper.getInstance().setCeilingPainting(isChecked);
                break;
            case R.id.materialSwitch:
                WorkDataHelper.getInstance().setMaterialPrice(isChecked);
                break;
            case R.id.isEmptySwitch:
                WorkDataHelper.getInstance().setEmpty(isChecked);
                break;
            case R.id.new_montage_switch:
                // Stored as 1 or 0, which differs from the -1 that bathSelection writes whenever
                // the bath type changes.
                WorkDataHelper.getInstance().setBathAccessoryMontage(isChecked ? 1 : 0);
                break;
        }
    }

    /**
     * Returns the raw field text, which may be empty; any parsing is left to the caller.
     */
    public String getArea() {
        return binding.areaEditText.getText().toString();
    }

    /**
     * Returns the raw text of a field shown for job type 3, returned as-is even when empty.
     */
    public String getApartmentCount() {
        return binding.editApartmentCount.getText().toString();
    }

    public String getFloorCount() {
        return binding.editFloorCount.getText().toString();
    }

    public boolean isEffectSwithActive() {
        return binding.effectSwitch.isChecked();
    }

    /**
     * An empty field yields 0. Any other text goes through Integer.parseInt, so non-numeric or
     * out-of-range text throws NumberFormatException.
     */
    public int getEffectArea() {
        if (binding.effectArea.getText().toString().isEmpty()) {
            return 0;
        } else {
            return Integer.parseInt(binding.effectArea.getText().toString());
        }
    }

    /**
     * Runs after a new bath type is stored. It resets the four dependent bath answers to -1, then
     * shows one follow-up container: rows 1 to 4 show the brand question, row 5 the new-montage
     * switch, and row 6 the city question. Any other value leaves visibility unchanged.
     */
    public void bathSelection(int position) {
        WorkDataHelper.getInstance().setBathAccessoryMontage(-1);
        WorkDataHelper.getInstance().setBathJobMontageType(-1);
        WorkDataHelper.getInstance().setBathJobCity(-1);
        WorkDataHelper.getInstance().setBathJobBrand(-1);


        switch (position) {
            case 1:
                showBrand();
                break;
            case 2:
                showBrand();
                break;
            case 3:
                showBrand();
                break;
            case 4:
                showBrand();
                break;
            case 5:
                showNewMontaj();
                break;
            case 6:
                showCity();
                break;


        }
    }

    /**
     * Only brand rows 1 and 2 change the montage container; any other value leaves it as it is.
     */
    public void bathBrandSelection(int position) {
        switch (position) {
            case 1:
                hideMontageBrand(position);
                break;
            case 2:
                showMontage(position);
                break;
        }
    }

    public void showMontage(int position) {
        binding.montajContainer.setVisibility(View.VISIBLE);
    }

    public void hideMontageBrand(int position) {
        binding.montajContainer.setVisibility(View.GONE);
    }

    /**
     * Each show method also hides the other follow-up containers, including montajContainer, so a
     * montage question opened by an earlier brand choice does not stay on screen.
     */
    public void showBrand() {
        binding.newMontajContainer.setVisibility(View.GONE);
        binding.montajContainer.setVisibility(View.GONE);
        binding.cityContainer.setVisibility(View.GONE);
        binding.brandContainer.setVisibility(View.VISIBLE);
    }

    public void showNewMontaj() {
        binding.brandContainer.setVisibility(View.GONE);
        binding.cityContainer.setVisibility(View.GONE);
        binding.montajContainer.setVisibility(View.GONE);
        binding.newMontajContainer.setVisibility(View.VISIBLE);
    }

    public void showCity() {
        binding.montajContainer.setVisibility(View.GONE);
        binding.brandContainer.setVisibility(View.GONE);
        binding.newMontajContainer.setVisibility(View.GONE);
        binding.cityContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the host with the fragment's visibility; the stored flag is what gates
     * onItemSelected.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }
}
