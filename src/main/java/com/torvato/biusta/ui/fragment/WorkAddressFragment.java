/*
 * Lets the user give a work address in one of two ways: by picking a saved address from
 * SavedAddressActivity, or by choosing a province and a district from two spinners and typing a
 * full address. Each choice is written to the WorkDataHelper singleton as it is made. The province
 * list is cached in Paper under "provinces", and each province's district list under its id as a
 * string, so the network is used only when the cache lacks a list. onViewCreated builds the lists
 * and adapters, then restores earlier choices from the singleton, then attaches the listeners.
 */
package com.torvato.biusta.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.api.cities.CityBody;
import com.torvato.biusta.api.cities.CityResponse;
import com.torvato.biusta.api.cities.CityResponseData;
import com.torvato.biusta.api.districts.DistrictBody;
import com.torvato.biusta.api.districts.DistrictBodyData;
import com.torvato.biusta.api.districts.DistrictResponse;
import com.torvato.biusta.api.districts.DistrictResponseData;
import com.torvato.biusta.databinding.WorkAddressLayoutFragmentBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.activity.SavedAddressActivity;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is itself the listener for focus on the detail container, for selections on both
 * spinners and for edits of the full address field.
 */
public class WorkAddressFragment extends Fragment implements View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, TextWatcher {
    private WorkAddressLayoutFragmentBinding binding;
    /**
     * Both spinners show their adapters through NothingSelectedSpinnerAdapter, so spinner position
     * p maps to item p - 1 of these adapters.
     */
    private ArrayAdapter<CityResponseData> provinceAdapter;
    private ArrayAdapter<DistrictResponseData> districtAdapter;
    /**
     * Starts with one empty placeholder and may be replaced by the cached list before setSpinners
     * runs. After that it must only be changed in place, because provinceAdapter is built over
     * this list object.
     */
    private ArrayList<CityResponseData> cityList = new ArrayList<>();
    /**
     * Backs districtAdapter, so after setSpinners it is changed only in place (clear, addAll) and
     * then the adapter is notified.
     */
    private ArrayList<DistrictResponseData> districtList = new ArrayList<>();
    /**
     * The address returned by the last successful SavedAddressActivity result.
     */
    private AddressResponseData savedAddress;
    /**
     * The position each spinner last reported to onItemSelected, by spinner id. A spinner's first
     * report, and a report of the position it already showed (a restored spinner reports its
     * position again after layout), are only recorded here. This keeps the selections the spinners
     * report after setup from being stored as user choices.
     */
    private final SparseIntArray reportedPositions = new SparseIntArray();
    /**
     * Holds the last value passed to setUserVisibleHint and is false until that call. While it is
     * false, onItemSelected only records positions and stores nothing.
     */
    private boolean isVisible;
    /**
     * Created before readCityListFromPaper, which may report a missing connection through it.
     */
    private ErrorDialogHelper dialogHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.work_address_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dialogHelper = new ErrorDialogHelper(getActivity());
        // Each list starts with one empty entry. Later tests such as cityList.size() <= 1 and
        // districtAdapter.getCount() <= 1 treat that lone entry as having no data.
        cityList.add(new CityResponseData());
        districtList.add(new DistrictResponseData());
        // The order matters: readCityListFromPaper creates the adapters through setSpinners, and
        // setViewFromSingleton needs districtAdapter and the province spinner's items.
        readCityListFromPaper();
        setViewFromSingleton();
        binding.fullAddressEt.addTextChangedListener(this);
        binding.workUserDetailContainerView.setOnFocusChangeListener(this);
        binding.provinceSpinner.setOnItemSelectedListener(this);
        binding.districtSpinner.setOnItemSelectedListener(this);


        // Next on the address title field closes the keyboard and opens the province dropdown.
        // Every editor action, not only Next, is reported as handled.
        binding.addressHeaderTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_NEXT:

                        // move on to the province picker
                        hideKeyboard(binding.addressHeaderTv);
                        v.clearFocus();
                        binding.provinceSpinner.requestFocus();
                        // performClick on a Spinner opens its dropdown.
                        binding.provinceSpinner.performClick();


                        return true;
                }
                return true;
            }
        });

        binding.savedAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SavedAddressActivity.class);
                // Request code 5 is the one onActivityResult checks for.
                startActivityForResult(intent, 5);
            }
        });
    }

    /**
     * A stored saved address hides the manual fields and shows its title. Otherwise the province
     * is reselected by name. Districts come from the cache for the stored province id, or are
     * fetched, in which case getDistricts reselects the district by name once they arrive.
     */
    private void setViewFromSingleton() {
        if (WorkDataHelper.getInstance().getSavedAddress() != null) {
            setAddressViewsGone();
            binding.savedAddressTv.setText(WorkDataHelper.getInstance().getSavedAddress().getTitle());
        } else {
            if (WorkDataHelper.getInstance().getProvinceName() != null) {
                binding.provinceSpinner.setSelection(getIndex(binding.provinceSpinner, WorkDataHelper.getInstance().getProvinceName()));
            }
            if (WorkDataHelper.getInstance().getDistrictName() != null) {
                int provinceId = WorkDataHelper.getInstance().getProvince();
                String districtName = WorkDataHelper.getInstance().getDistrictName();
                // District lists are keyed by the province id as a string, so province 34 is read
                // from "34".
                if (Paper.book().read(provinceId + "") != null) {
                    // Clearing first drops the placeholder, so the list holds only the cached
                    // districts.
                    districtList.clear();
                    ArrayList<DistrictResponseData> districtResponseDataList = Paper.book().read(provinceId + "");
                    districtList.addAll(districtResponseDataList);
                    binding.districtSpinner.setEnabled(true);
                    districtAdapter.notifyDataSetChanged();
                    binding.districtSpinner.setSelection(getIndex(binding.districtSpinner, districtName));
                } else {
                    getDistricts(provinceId);
                }
            }
        }
    }

    /**
     * Takes the cached province list if one exists, and for job type 5 keeps only the cities whose
     * ids are in EnumClass.CityEnum.getAllCityIds(). It then builds the adapters. If at most one
     * entry remains, for example only the placeholder when nothing was cached, it fetches the
     * list, or reports a missing connection when offline.
     */
    private void readCityListFromPaper() {
        if (Paper.book().read("provinces") != null) {
            cityList = Paper.book().read("provinces");
        }
        // The cache holds the unfiltered list, so the job type 5 filter is applied on every read.
        if(WorkDataHelper.getInstance().getJobType() == 5){

            ArrayList<CityResponseData> filteredList = new ArrayList<>();
            for(CityResponseData city : cityList){
                if(EnumClass.CityEnum.getAllCityIds().contains(city.getId()))
                    filteredList.add(city);
            }
            // Reassigning is allowed here only because setSpinners, which binds the adapter to
            // cityList, runs after this.
            cityList = filteredList;

        }
        setSpinners();
        if (cityList.size() <= 1) {
            if (!DeviceHelper.isNetworkAvailable(getActivity())) {
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            } else {
                getCities();
            }
        }
    }

    /**
     * Hides the six views of manual address entry while a saved address is in use. setAddressTitle
     * tells the two modes apart by the header field's visibility.
     */
    private void setAddressViewsGone() {
        binding.addressHeaderTv.setVisibility(View.GONE);
        binding.provinceSpinner.setVisibility(View.GONE);
        binding.districtSpinner.setVisibility(View.GONE);
        binding.fullAddressEt.setVisibility(View.GONE);
        binding.saveToListLayout.setVisibility(View.GONE);
        binding.newAddressText.setVisibility(View.GONE);
    }

    /**
     * Undoes setAddressViewsGone when no saved address is chosen.
     */
    private void setAddressViewsVisible() {
        binding.addressHeaderTv.setVisibility(View.VISIBLE);
        binding.provinceSpinner.setVisibility(View.VISIBLE);
        binding.districtSpinner.setVisibility(View.VISIBLE);
        binding.fullAddressEt.setVisibility(View.VISIBLE);
        binding.saveToListLayout.setVisibility(View.VISIBLE);
        binding.newAddressText.setVisibility(View.VISIBLE);
    }


    private void setSpinners() {
        provinceAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, cityList);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.provinceSpinner.setAdapter(new NothingSelectedSpinnerAdapter(provinceAdapter, R.layout.province_spinner_nothing_selected, getContext()));
        districtAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, districtList);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.districtSpinner.setAdapter(new NothingSelectedSpinnerAdapter(districtAdapter, R.layout.district_spinner_nothing_selected, getContext()));
        // A count of 1 means only the placeholder, so the district spinner stays disabled until a
        // province supplies districts.
        if (districtAdapter.getCount() <= 1) {
            binding.districtSpinner.setEnabled(false);
        }
    }

    /**
     * On success the full list is cached, and cityList is refilled in place so provinceAdapter
     * sees it, filtered for job type 5 as in readCityListFromPaper. A body flagged as an error
     * passes its code to dialogHelper. A failed call shows a generic error, and an unsuccessful
     * HTTP status leaves everything as it was.
     */
    private void getCities() {
        CityBody body = new CityBody();
        Call<CityResponse> call = ApiRestClient.getApiService(getContext()).getCities(body);
        call.enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Clearing drops the placeholder or any earlier list before the fresh data
                        // is added.
                        cityList.clear();
                        Paper.book().write("provinces", response.body().getData());
                        cityList.addAll(response.body().getData());
                        if(WorkDataHelper.getInstance().getJobType() == 5){
                            ArrayList<CityResponseData> filteredList = new ArrayList<>();
                            for(CityResponseData city : cityList){
                                if(EnumClass.CityEnum.getAllCityIds().contains(city.getId()))
                                    filteredList.add(city);
                            }
                            cityList.clear();
                            cityList.addAll(filteredList);
                        }
                        provinceAdapter.notifyDataSetChanged();
                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                }
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Asks for the districts of one province. The response is cached under that id even if the
     * user has since picked another province.
     */
    private void getDistricts(int cityId) {
        DistrictBody body = new DistrictBody();
        DistrictBodyData bodyData = new DistrictBodyData();
        bodyData.setCityId(cityId);
        body.setData(bodyData);
        Call<DistrictResponse> call = ApiRestClient.getApiService(getContext()).getDistricts(body);
        call.enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        Paper.book().write("" + cityId, response.body().getData());
                        // A province the user has left since the request is only cached.
                        if (cityId != WorkDataHelper.getInstance().getProvince())
                            return;
                        // The districts are appended without clearing. The province path in
                        // onItemSelected clears districtList before it calls this.
                        districtList.addAll(response.body().getData());
                        districtAdapter.notifyDataSetChanged();
                        // The spinner is enabled only when the list holds more than one entry, the
                        // same test setSpinners uses to disable it.
                        if (districtAdapter.getCount() > 1) {
                            binding.districtSpinner.setEnabled(true);
                        }
                        if (WorkDataHelper.getInstance().getDistrictName() != null) {
                            binding.districtSpinner.setSelection(getIndex(binding.districtSpinner, WorkDataHelper.getInstance().getDistrictName()));
                        }

                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                }
            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Handles the result of SavedAddressActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // A result without "address_object" means no saved address: the singleton's saved
            // address is cleared and manual entry is shown again.
            if (data.hasExtra("address_object")) {
                savedAddress = data.getParcelableExtra("address_object");
                binding.savedAddressTv.setText(savedAddress.getTitle());
                setAddressViewsGone();
                WorkDataHelper.getInstance().setSavedAddress(savedAddress);
            } else {
                WorkDataHelper.getInstance().setSavedAddress(null);
                binding.savedAddressTv.setText(null);
                setAddressViewsVisible();
            }
        }

    }

    /**
     * Only the detail container is registered. Focus moving onto it closes the keyboard.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.workUserDetailContainerView:
                if (hasFocus) {
                    hideKeyboard(v);
                }
                break;
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Spinner positions count the nothing-selected row as 0, so position 3 picks adapter item 2
     * through position - 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Only a move of a spinner away from the position it reported before acts; -1 means it
        // has not reported yet.
        int reportedPosition = reportedPositions.get(parent.getId(), -1);
        reportedPositions.put(parent.getId(), position);
        if (reportedPosition != -1 && reportedPosition != position && isVisible) {
            switch (parent.getId()) {
                case R.id.districtSpinner:
                    if (parent.getSelectedItem() != null) {
                        // The district id and name are stored, and focus then moves on to the full
                        // address field with the keyboard shown.
                        WorkDataHelper.getInstance().setDistrict(districtAdapter.getItem(position - 1).getId());
                        WorkDataHelper.getInstance().setDistrictName(districtAdapter.getItem(position - 1).getName());
                        binding.fullAddressEt.requestFocus();
                        binding.fullAddressEt.performClick();
                        showKeyboard(binding.fullAddressEt);
                    } else {
                        // -1 marks that no district is chosen.
                        WorkDataHelper.getInstance().setDistrict(-1);
                    }
                    break;
                case R.id.provinceSpinner:
                    if (parent.getSelectedItem() != null) {
                        // Clearing first keeps the previous province's districts from staying in
                        // the list, and it also drops the placeholder. The district spinner goes
                        // back to its prompt, so no district of the previous province stays chosen.
                        districtList.clear();
                        // Position 0 is the nothing-selected row.
                        binding.districtSpinner.setSelection(0);
                        WorkDataHelper.getInstance().setProvince(provinceAdapter.getItem(position - 1).getId());
                        WorkDataHelper.getInstance().setProvinceName(provinceAdapter.getItem(position - 1).getName());
                        int cityId = provinceAdapter.getItem(position - 1).getId();
                        // Cached districts are shown at once. Otherwise they are fetched, and the
                        // list stays cleared until the response arrives.
                        if (Paper.book().read("" + cityId) != null) {
                            ArrayList<DistrictResponseData> districtResponseDataList = Paper.book().read("" + cityId);
                            districtList.addAll(districtResponseDataList);
                            binding.districtSpinner.setEnabled(true);
                            districtAdapter.notifyDataSetChanged();
                        } else {
                            if (!DeviceHelper.isNetworkAvailable(getActivity())) {
                                dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                            } else {
                                getDistricts(provinceAdapter.getItem(position - 1).getId());
                            }
                        }
                        // The district dropdown opens right away, even while its districts are
                        // still loading.
                        binding.districtSpinner.requestFocus();
                        binding.districtSpinner.performClick();
                    } else {
                        // -1 marks that no province is chosen.
                        WorkDataHelper.getInstance().setProvince(-1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * In saved-address mode (header hidden) the title comes from the saved address text, otherwise
     * from the typed header.
     */
    public void setAddressTitle() {
        if (binding.addressHeaderTv.getVisibility() == View.GONE) {
            WorkDataHelper.getInstance().setAddressTitle(binding.savedAddressTv.getText().toString());
        } else {
            WorkDataHelper.getInstance().setAddressTitle(binding.addressHeaderTv.getText().toString());
        }
    }

    /**
     * Reports whether the user asked for this address to be kept in the saved list.
     */
    public boolean isSavedAddressSwitchChecked() {
        return binding.savedAddressSwitch.isChecked();
    }

    /**
     * Case-insensitive match on toString(), starting at 1 on both spinners (an empty placeholder
     * entry, where the list still has one, matches no name). With no match it returns 0, the
     * nothing-selected row.
     */
    private int getIndex(Spinner spinner, String name) {

        for (int i = 1; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a request that was not made explicitly by the user.
     */
    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only fullAddressEt is registered; this check keeps other editables out of the open
        // address.
        if (s == binding.fullAddressEt.getEditableText()) {
            // The value is stored trimmed on every edit, so "  Main St 5 " is saved as "Main St
            // 5".
            WorkDataHelper.getInstance().setOpenAddress(s.toString().trim());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This is the only place isVisible is set.
        isVisible = isVisibleToUser;
    }
}
