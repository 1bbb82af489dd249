/*
 * Shows the user's saved addresses in a vertical list and hands the chosen one back to the calling
 * screen. onCreate builds the toolbar and list, and starts a network fetch only when the device is
 * online. The fetch callback appends results to the same addressList the adapter was given, then
 * refreshes the adapter. A tapped row returns RESULT_OK with that address under "address_object",
 * while the header returns RESULT_OK with no extra. The pending request is kept in addressCall so
 * onDestroy can cancel it.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addresslist.AddressBody;
import com.torvato.biusta.api.addresslist.AddressResponse;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.databinding.SavedAddressLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.adapter.SavedAddressAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavedAddressActivity extends AppCompatActivity {

    private SavedAddressLayoutBinding binding;
    private ArrayList<AddressResponseData> addressList;
    private SavedAddressAdapter adapter;
    /**
     * Created at field initialisation with this activity, and given a numeric error code by every
     * error path here.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * Stays null when no request was sent (offline or empty token), hence the null check in
     * onDestroy.
     */
    private Call<AddressResponse> addressCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.saved_address_layout);
        addressList = new ArrayList<>();

        setSupportActionBar(binding.savedAddressToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The request starts before adapter is assigned below. This works because Retrofit's
        // enqueue delivers onResponse later on the main thread, after onCreate has returned.
        if(DeviceHelper.isNetworkAvailable(getApplicationContext()))
            getAddressList();
        else {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        }

        // The adapter keeps this list instance, so the callback must mutate addressList in place
        // and never replace it, or the list on screen stops updating.
        adapter = new SavedAddressAdapter(SavedAddressActivity.this, addressList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.savedAdressRecyclerview.setLayoutManager(linearLayoutManager);
        binding.savedAdressRecyclerview.setHasFixedSize(true);
        binding.savedAdressRecyclerview.setAdapter(adapter);

        adapter.setAddressLayoutClickListener(new SavedAddressAdapter.AddressLayoutClickListener() {
            @Override
            public void onClicked(AddressResponseData address) {
                Intent intent = new Intent();
                intent.putExtra("address_object", address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The caller gets RESULT_OK without "address_object", so a missing extra is a separate
        // choice from a picked address.
        binding.addressHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getAddressList() {
        String token = AppPreferences.getToken(getApplicationContext());

        // With an empty token nothing is sent: no spinner, no dialog, and the list stays empty.
        if(!token.isEmpty()) {
            binding.savedAddressProgress.setVisibility(View.VISIBLE);
            // The header stays disabled while loading, and both callbacks turn it back on unless
            // the screen was closed.
            binding.addressHeaderLayout.setEnabled(false);
            AddressBody addressBody = new AddressBody();
            addressBody.setToken(token);
            addressBody.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            addressCall = ApiRestClient.getApiService(this).getAddress(addressBody);
            addressCall.enqueue(new Callback<AddressResponse>() {
                @Override
                public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                    binding.savedAddressProgress.setVisibility(View.GONE);
                    binding.addressHeaderLayout.setEnabled(true);
                    // Three outcomes: an HTTP failure shows the generic error, an error flag in
                    // the body shows the server's code, and success appends the data.
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            // job type 5 only lists addresses in supported cities
                            if(WorkDataHelper.getInstance().getJobType() == 5) {
                                ArrayList<AddressResponseData> data  = new ArrayList<>();

                                for (AddressResponseData address : response.body().getData()) {
                                    if(EnumClass.CityEnum.getAllCityIds().contains(address.getCityId())) {
                                        addressList.add(address);
                                    }
                                }
                            } else {
                                addressList.addAll(response.body().getData());
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            // The server sends its error code as a string, and it is parsed to an
                            // int for the dialog helper.
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<AddressResponse> call, Throwable t) {
                    // Cancelled in onDestroy: the screen is gone and nothing is to be shown.
                    if (call.isCanceled()) return;
                    binding.addressHeaderLayout.setEnabled(true);
                    binding.savedAddressProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list request still in flight would otherwise keep this closed screen alive.
        if (addressCall != null) addressCall.cancel();
    }

    /**
     * Finishing without setResult gives the caller the default RESULT_CANCELED, not RESULT_OK.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
