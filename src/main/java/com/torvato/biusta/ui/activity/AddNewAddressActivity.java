/*
 * Lets the user add a new delivery address, or edit one passed in as "clickedItem", by typing a
 * title and street text and picking a province and then a district from two spinners. Province and
 * district lists are read from Paper storage when cached, otherwise fetched from the API and then
 * cached. On save, a new address is first geocoded from its text, while an edited one starts from
 * its stored coordinates. Either way the point is confirmed in LocationVerificationActivity, whose
 * result triggers the add or update call. The saved data then goes back to the caller as the
 * activity result.
 */
package com.torvato.biusta.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addressadd.AddressAddBody;
import com.torvato.biusta.api.addressadd.AddressAddBodyData;
import com.torvato.biusta.api.addressadd.AddressAddResponse;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.api.addressupdate.AddressUpdateBody;
import com.torvato.biusta.api.addressupdate.AddressUpdateBodyData;
import com.torvato.biusta.api.addressupdate.AddressUpdateResponse;
import com.torvato.biusta.api.cities.CityBody;
import com.torvato.biusta.api.cities.CityResponse;
import com.torvato.biusta.api.cities.CityResponseData;
import com.torvato.biusta.api.districts.DistrictBody;
import com.torvato.biusta.api.districts.DistrictBodyData;
import com.torvato.biusta.api.districts.DistrictResponse;
import com.torvato.biusta.api.districts.DistrictResponseData;
import com.torvato.biusta.api.geocoding.GeocodingBody;
import com.torvato.biusta.api.geocoding.GeocodingBodyData;
import com.torvato.biusta.api.geocoding.GeocodingResponse;
import com.torvato.biusta.databinding.AddNewAddressLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity handles the save button's click, the selections in both spinners and focus loss on
 * the two text fields. Spinner selections are acted on only after the user has touched the screen,
 * so selections made from code during setup leave the chosen ids untouched.
 */
public class AddNewAddressActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {


    /**
     * Set from the geocoding response or from the verification result, and sent with the add or
     * update body; longtitude is its pair.
     */
    private float latitude;
    private float longtitude;
    /**
     * Sent with every add and update request; when it is empty neither request is made.
     */
    private String token;
    private String uuid;
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * Null when adding; when set, the screen is in edit mode and its ids fill in for any province
     * or district the user did not pick again.
     */
    private AddressResponseData clickedItem;
    /**
     * Backs provinceAdapter directly, so clearing or filling it and then notifying the adapter
     * changes what the spinner shows.
     */
    private ArrayList<CityResponseData> cityList = new ArrayList<>();
    private ArrayList<DistrictResponseData> districtList = new ArrayList<>();
    /**
     * Both adapters are wrapped in NothingSelectedSpinnerAdapter, so a spinner position is one
     * higher than the matching adapter position.
     */
    private ArrayAdapter<DistrictResponseData> districtAdapter;
    private ArrayAdapter<CityResponseData> provinceAdapter;

    /**
     * Stays false until onUserInteraction runs, which keeps onItemSelected from acting on
     * selections made by setSelection while the form is being filled.
     */
    private boolean userIsInteracting;
    /**
     * -1 means the user has not picked a province on this screen; districtId works the same way
     * for districts.
     */
    private int cityId = -1;
    private int districtId = -1;
    private AddNewAddressLayoutBinding binding;
    /**
     * Filled from clickedItem when editing and replaced when the user picks a spinner row, then
     * returned to the caller with the saved address.
     */
    private String cityName, districtName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.
                setContentView(this, R.layout.add_new_address_layout);
        uuid = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID); // Device id of user

        token = AppPreferences.getToken(getApplicationContext()); // Session token of user

        setSupportActionBar(binding.addNewAddressToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show Back Navigation
        getSupportActionBar().setDisplayShowTitleEnabled(false); // Remove Default Toolbar Title
        binding.addressName.setOnFocusChangeListener(this);
        binding.fullAddress.setOnFocusChangeListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.saveButton.setTransformationMethod(null); // Keep button text as written, no all caps
        binding.provinceSpinner.setOnItemSelectedListener(this);
        binding.districtSpinner.setOnItemSelectedListener(this);

        // Each list starts with one empty entry. The size checks treat a list of one as holding no
        // loaded data, and the district entry is dropped whenever a city's districts are loaded.
        cityList.add(new CityResponseData());
        districtList.add(new DistrictResponseData());

        // Runs before clickedItem is read below. A city request started here calls back only after
        // onCreate has returned, so its callback already sees the edited item.
        readCityListFromPaper();


        // Show Toolbar Title
        String toolbarName = this.getIntent().getStringExtra("toolbarName");
        // With no extra, clickedItem stays null and the screen adds a new address.
        if (this.getIntent().hasExtra("clickedItem"))
            clickedItem = this.getIntent().getParcelableExtra("clickedItem");

        binding.toolbarTitleTv.setText(toolbarName);

        // On NEXT from the title field, the keyboard is closed and the province drop-down is
        // opened, so entry continues in the spinners.
        binding.addressName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(binding.addressName);
                    v.clearFocus();
                    binding.provinceSpinner.requestFocus();
                    binding.provinceSpinner.performClick();
                }
                // Returning true for every action id marks each one as handled, so no editor
                // action on this field falls through to default handling.
                return true;
            }
        });

        // Called last, after the adapters exist and clickedItem is known, because it fills both
        // the fields and the spinner selections.
        setAddressDetails();


    }

    /**
     * Uses the cached province list when one exists and builds the spinners over it. A fetch is
     * started only when the list holds one entry or none, for example just the empty placeholder
     * seeded in onCreate.
     */
    private void readCityListFromPaper() {
        // Paper returns null for a key never written, which keeps the placeholder list.
        if (Paper.book().read("provinces") != null) {
            cityList = Paper.book().read("provinces");
        }
        setSpinners();
        // When offline, an error dialog is shown and the spinner keeps only what it already has.
        if (cityList.size() <= 1) {
            if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            else getCities();
        }
    }

    /**
     * Builds both adapters over the current lists. It must run after cityList is replaced from
     * storage, since the adapter keeps the list it was given.
     */
    private void setSpinners() {
        provinceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cityList);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The wrapper adds a nothing-selected row at position 0, laid out from the given resource.
        binding.provinceSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                provinceAdapter,
                R.layout.province_spinner_nothing_selected,
                this));

        districtAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, districtList);
        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.districtSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                districtAdapter,
                R.layout.district_spinner_nothing_selected,
                this));

        // At startup the district list holds only its placeholder (count 1), so the district
        // spinner stays disabled until a province's districts arrive.
        if (districtAdapter.getCount() <= 1)
            binding.districtSpinner.setEnabled(false);
    }

    /**
     * In edit mode, fills the title and street text and keeps the stored names as the values to
     * return if the user changes nothing.
     */
    private void setAddressDetails() {

        if (clickedItem != null) {
            binding.addressName.setText(clickedItem.getTitle());
            binding.fullAddress.setText(clickedItem.getOpen());
            cityName = clickedItem.getCityName();
            districtName = clickedItem.getDistrictName();
            int ident = clickedItem.getCityId();
            // Districts are cached per city under the city id as a string key, for example "34"
            // for city 34.
            if (Paper.book().read(ident + "") != null) {
                ArrayList<DistrictResponseData> districtsFromPaper = Paper.book().read(ident + "");
                districtList.clear();
                districtList.addAll(districtsFromPaper);
                binding.districtSpinner.setEnabled(true);
                districtAdapter.notifyDataSetChanged();
                // The district is matched by name against the spinner rows, skipping the
                // nothing-selected row.
                binding.districtSpinner.setSelection(getIndex(binding.districtSpinner, districtName));
            } else {
                getDistricts(ident);
            }
            // When the cities are still loading, the province is selected instead in the getCities
            // callback once the list arrives.
            if (cityList.size() > 1) {
                binding.provinceSpinner.setSelection(getIndex(binding.provinceSpinner, cityName));
            }
        }

    }

    /**
     * Fetches every province with an empty request body, caches it under "provinces" and refills
     * the spinner in place.
     */
    private void getCities() {
        CityBody cityBody = new CityBody();

        // Retrofit runs this callback on the main thread, so the views and lists can be changed
        // directly.
        ApiRestClient.getApiService(this).getCities(cityBody).enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {

                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        cityList.clear();
                        // Cached before display, so later openings of this screen skip the
                        // request.
                        Paper.book().write("provinces", response.body().getData());
                        cityList.addAll(response.body().getData());
                        provinceAdapter.notifyDataSetChanged();

                        // In edit mode, selects the edited address's province by name as soon as
                        // the list is available.
                        if (clickedItem != null) {
                            binding.provinceSpinner.setSelection(getIndex(binding.provinceSpinner, clickedItem.getCityName()));
                        }


                    } else {
                        // A response flagged as an error carries its code as text, which is parsed
                        // and handed to the dialog helper; any other failure shows the generic
                        // message.
                        dialogHelper.
                                setErrorCode(Integer.parseInt(response.body().getErrorCode()));

                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }

            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

            }
        });

    }

    /**
     * Fetches one city's districts, caches them under the city id and replaces the district list
     * shown.
     */
    private void getDistricts(int ident) {

        // Kept final so the callback can use it both as the cache key and to check it against the
        // edited address's city.
        final int id = ident;

        DistrictBody districtBody = new DistrictBody();
        DistrictBodyData districtBodyData = new DistrictBodyData();

        districtBodyData.setCityId(ident);
        districtBody.setData(districtBodyData);

        ApiRestClient.getApiService(this).getDistricts(districtBody).enqueue(new Callback<DistrictResponse>() {
            @Override
            public void onResponse(Call<DistrictResponse> call, Response<DistrictResponse> response) {
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Written before display so that choosing this city again reads the
                        // districts from the cache.
                        Paper.book().write(id + "", response.body().getData());
                        // Clearing also drops the placeholder, which the list still holds on the
                        // edit path.
                        districtList.clear();
                        districtList.addAll(response.body().getData());
                        districtAdapter.notifyDataSetChanged();
                        // Enabled only when the list holds a district.
                        if (districtAdapter.getCount() > 0)
                            binding.districtSpinner.setEnabled(true);
                        // The edited address's district is looked for only among its own city's
                        // districts.
                        if (clickedItem != null && id == clickedItem.getCityId()) {
                            binding.districtSpinner.setSelection(getIndex(binding.districtSpinner, clickedItem.getDistrictName()));
                        }

                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }

            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

            }
        });

    }

    /**
     * The toolbar's Up arrow closes the screen without setting a result, so the caller receives
     * RESULT_CANCELED.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The save button is the only view handled here.
        switch (v.getId()) {

            case R.id.saveButton:
                // Disabled while the fields are checked and re-enabled on both branches below,
                // before any request has finished.
                binding.saveButton.setEnabled(false);

                // All four inputs are required: a non-blank title, a selected province, a selected
                // district and non-blank street text.
                if (!binding.addressName.getText().toString().trim().isEmpty()
                        && binding.provinceSpinner.getSelectedItem() != null
                        && binding.districtSpinner.getSelectedItem() != null
                        && !binding.fullAddress.getText().toString().trim().isEmpty()) {
                    binding.saveButton.setEnabled(true);
                    // An edited address skips geocoding and opens verification at its stored
                    // point, with request code 1 leading to updateAddress.
                    if (clickedItem != null) {

                        Intent i = new Intent(getApplicationContext(), LocationVerificationActivity.class);
                        i.putExtra("lat", clickedItem.getLat());
                        i.putExtra("lon", clickedItem.getLon());
                        startActivityForResult(i, 1);


                    } else {
                        // A new address needs a network connection for geocoding; offline, an
                        // error dialog is shown and nothing else happens.
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        else getLatLongProperties();
                    }


                } else {
                    binding.saveButton.setEnabled(true);
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.empty_address)
                            .setMessage(R.string.warning_empty_address)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .show();
                }

                break;


        }
    }

    /**
     * Asks the server to geocode the typed address and, on success, opens verification at the
     * returned point with request code 0, which leads to sendAddressProperties.
     */
    private void getLatLongProperties() {
        binding.addAddressProgress.setVisibility(View.VISIBLE);
        GeocodingBody geocodingBody = new GeocodingBody();
        GeocodingBodyData geocodingBodyData = new GeocodingBodyData();
        geocodingBodyData.setAddress(binding.fullAddress.getText().toString());
        // City and district are sent as their display text from the spinners, not as ids.
        geocodingBodyData.setCityName(binding.provinceSpinner.getSelectedItem().toString());
        geocodingBodyData.setDistrictName(binding.districtSpinner.getSelectedItem().toString());


        geocodingBody.setData(geocodingBodyData);

        ApiRestClient.getApiService(this).getLatLong(geocodingBody).enqueue(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
                // The progress bar is hidden and the button re-enabled for every outcome,
                // including failure below.
                binding.addAddressProgress.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Stored in the fields as well as passed to verification, so they stay set
                        // if verification returns no new point.
                        latitude = response.body().getData().getLatitude();
                        longtitude = response.body().getData().getLongitude();
                        Intent i = new Intent(getApplicationContext(), LocationVerificationActivity.class);
                        i.putExtra("lat", latitude);
                        i.putExtra("lon", longtitude);
                        startActivityForResult(i, 0);
                    } else {
                        binding.addAddressProgress.setVisibility(View.GONE);
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }


            @Override
            public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                binding.addAddressProgress.setVisibility(View.GONE);
                binding.saveButton.setEnabled(true);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());

            }


        });
    }


    /**
     * Sends a new address with the verified coordinates and the chosen ids, and on success returns
     * it to the caller and closes.
     */
    private void sendAddressProperties() {


        // With an empty token, nothing is sent and the screen stays open without a message.
        if (!token.isEmpty()) {
            binding.addAddressProgress.setVisibility(View.VISIBLE);
            AddressAddBody addressAdd = new AddressAddBody();
            final AddressAddBodyData addressData = new AddressAddBodyData();

            // Token and device id go in the outer body; the address itself goes in the data part.
            addressAdd.setToken(token);
            addressAdd.setUuid(uuid);
            addressData.setTitle(binding.addressName.getText().toString());
            addressData.setLat(latitude);
            addressData.setLon(longtitude);
            // These are the ids the user picked in the spinners; they are not checked again here.
            addressData.setCityId(cityId);
            addressData.setDistrictId(districtId);
            addressData.setOpen(binding.fullAddress.getText().toString().trim());
            addressAdd.setData(addressData);

            ApiRestClient.getApiService(this).sendAddress(addressAdd).enqueue(new Callback<AddressAddResponse>() {
                @Override
                public void onResponse(Call<AddressAddResponse> call, Response<AddressAddResponse> response) {
                    binding.addAddressProgress.setVisibility(View.GONE);

                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            Intent i = new Intent();
                            // The caller receives the request data itself, together with the names
                            // shown in the spinners.
                            i.putExtra("addressObject", addressData);
                            i.putExtra("cityName", cityName);
                            i.putExtra("districtName", districtName);
                            // The id the server assigned to the new address, which the request
                            // body does not carry.
                            i.putExtra("id", response.body().getData().getId());
                            setResult(RESULT_OK, i);

                            finish();
                        } else {
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<AddressAddResponse> call, Throwable t) {
                    binding.addAddressProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });

        }
    }


    /**
     * Updates the edited address with the verified coordinates. The progress bar is hidden only
     * when an HTTP response arrives.
     */
    private void updateAddress() {
        if (!token.isEmpty()) {
            AddressUpdateBody updateAddress = new AddressUpdateBody();

            final AddressUpdateBodyData updateAddressData = new AddressUpdateBodyData();

            updateAddress.setToken(token);
            updateAddress.setUuid(uuid);
            // clickedItem is always set here, because this method is reached only through request
            // code 1, which only the edit branch of onClick starts.
            updateAddressData.setId(clickedItem.getId());
            updateAddressData.setTitle(binding.addressName.getText().toString());
            updateAddressData.setLat(latitude);
            updateAddressData.setLon(longtitude);
            // -1 means the user left the province as it was, so the stored id is sent. If the user
            // picked city 6, then 6 is sent. The district follows the same rule.
            updateAddressData.setCityId(cityId == -1 ? clickedItem.getCityId() : cityId);


            updateAddressData.setDistrictId(districtId == -1 ? clickedItem.getDistrictId() : districtId);
            updateAddressData.setOpen(binding.fullAddress.getText().toString().trim());
            updateAddress.setData(updateAddressData);


            ApiRestClient.getApiService(this).updateAddress(updateAddress).enqueue(new Callback<AddressUpdateResponse>() {
                @Override
                public void onResponse(Call<AddressUpdateResponse> call, Response<AddressUpdateResponse> response) {
                    // On an HTTP error status or a network failure, the progress bar stays as it
                    // was and only the dialog is shown.
                    if (response.isSuccessful()) {
                        binding.addAddressProgress.setVisibility(View.GONE);

                        if (!response.body().isError()) {
                            Intent i = new Intent();

                            i.putExtra("cityName", cityName);
                            i.putExtra("districtName", districtName);
                            // The caller gets the whole update body, including the address id,
                            // rather than a server copy.
                            i.putExtra("updatedAddress", updateAddressData);
                            setResult(RESULT_OK, i);


                            finish();
                        } else {
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<AddressUpdateResponse> call, Throwable t) {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });

        }
    }

    // Result of location verification: 0 adds a new address, 1 updates the clicked one
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as leaving verification with Back, send nothing.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The verified point replaces the geocoded one before the address is sent.
                latitude = data.getExtras().getFloat("newLat");
                longtitude = data.getExtras().getFloat("newLon");
                if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                else {
                    sendAddressProperties();
                }

            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Replaces the stored coordinates with the verified ones, which updateAddress then
                // sends.
                latitude = data.getExtras().getFloat("newLat");
                longtitude = data.getExtras().getFloat("newLon");
                if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                else {
                    updateAddress();
                }

            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Closing the keyboard only on focus loss leaves it open while the user moves into a
        // field.
        if (!hasFocus) {
            hideKeyboard(v);
        }
    }

    /**
     * Uses the view's window token, so the view has to be attached to a window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Before the first touch or key press, selections come only from setSelection calls during
        // setup, and those are ignored.
        if (userIsInteracting) {
            switch (parent.getId()) {
                case R.id.districtSpinner:
                    // Position 0 is the nothing-selected row, which the province handler selects.
                    if (position == 0)
                        break;
                    districtName = parent.getSelectedItem().toString();
                    // Shifted by one for the nothing-selected row: spinner position 3 reads
                    // adapter item 2.
                    districtId = districtAdapter.getItem(position - 1).getId();
                    binding.fullAddress.requestFocus();
                    binding.fullAddress.performClick();
                    showKeyboard(binding.fullAddress);
                    break;

                case R.id.provinceSpinner:
                    // Clearing also drops the placeholder seeded in onCreate, so the list then
                    // holds only the new city's districts. The district chosen for the previous
                    // city no longer applies, so one has to be chosen again.
                    districtList.clear();
                    // Resetting to the nothing-selected row re-enters this method for the district
                    // spinner at position 0, which the district case ignores.
                    binding.districtSpinner.setSelection(0);
                    // The province row at spinner position p is adapter item p - 1, which gives
                    // the city id.
                    cityId = provinceAdapter.getItem(position - 1).getId();
                    cityName = parent.getSelectedItem().toString();
                    int ident = provinceAdapter.getItem(position - 1).getId();
                    // Cached districts are shown at once; otherwise they are fetched, and
                    // getDistricts fills the list when its response arrives.
                    if (Paper.book().read(ident + "") != null) {
                        ArrayList<DistrictResponseData> districtsFromPaper = Paper.book().read(ident + "");
                        districtList.addAll(districtsFromPaper);
                        binding.districtSpinner.setEnabled(true);
                        districtAdapter.notifyDataSetChanged();
                    } else {
                        // Offline and with no cache, the district list stays cleared and an error
                        // dialog is shown.
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext()))
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        else getDistricts(provinceAdapter.getItem(position - 1).getId());
                    }
                    // Opens the district drop-down right after the province is chosen, so the user
                    // goes straight on to the next choice.
                    binding.districtSpinner.requestFocus();
                    binding.districtSpinner.performClick();
                    break;
            }


        }

    }

    // Returns the position matching the given text, or the item count when there is none
    private int getIndex(Spinner spinner, String myString) {
        // The search starts past position 0, the nothing-selected row on both spinners. The
        // district placeholder seeded in onCreate is dropped before any district is looked for.
        int i;
        // On a match the loop stops, so i is that position. Without one, the loop runs to the end
        // and i equals spinner.getCount().
        for (i = 1; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                break;
            }
        }
        return i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Called by the framework on any touch, key or trackball event in this activity, which
     * switches on spinner handling from then on.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;

    }
}
