/*
 * Shows the user's saved addresses in a vertical list, fetched from the server once on creation
 * and then kept in step locally. Adding and editing happen in AddNewAddressActivity: the header
 * opens it with request code 0 and a row tap with code 1, and onActivityResult merges the returned
 * data into addressList without fetching again. A left swipe removes a row through the adapter and
 * sends the server delete only when the snackbar is dismissed. addressList is handed to the
 * adapter at construction, and each later change to it here is followed by a notify call. Errors
 * from every request end up in the error dialog helper as a numeric code.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addressadd.AddressAddBodyData;
import com.torvato.biusta.api.addressdelete.DeleteAddressBody;
import com.torvato.biusta.api.addressdelete.DeleteAddressBodyData;
import com.torvato.biusta.api.addressdelete.DeleteAddressResponse;
import com.torvato.biusta.api.addresslist.AddressBody;
import com.torvato.biusta.api.addresslist.AddressResponse;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.api.addressupdate.AddressUpdateBodyData;
import com.torvato.biusta.databinding.ActivityAddressBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.adapter.AddressAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.RecyclerItemTouchHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the swipe listener so that RecyclerItemTouchHelper can report left swipes back into
 * onSwiped.
 */
public class AddressActivity extends AppCompatActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private ActivityAddressBinding binding;
    /**
     * Filled by getAddressList and appended to by the add result; its indexes match the adapter
     * positions passed to the click listener.
     */
    private ArrayList<AddressResponseData> addressList;
    private AddressAdapter adapter;
    private ItemTouchHelper.SimpleCallback itemTouchHelperCallback;
    /**
     * Holds -1 until a row is tapped; onActivityResult reads it back for request code 1 to find
     * the row to update.
     */
    private int clickedPosition = -1;
    private ErrorDialogHelper dialogHelper;
    /**
     * Kept only so onDestroy can cancel it; it stays null when the screen starts offline or with
     * an empty token.
     */
    private Call<AddressResponse> addressResponseCall;

    /**
     * The helper is built in the constructor, before onCreate runs, with this activity as its
     * context.
     */
    public AddressActivity() {
        dialogHelper = new ErrorDialogHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_address);
        // The list must exist before getAddressList runs; Retrofit on Android delivers the
        // callback later on the main thread, and by then the adapter from below is also set.
        addressList = new ArrayList<>();

        setSupportActionBar(binding.addressToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Offline at start means only the connection error is shown and the list stays empty;
        // nothing here retries.
        if(!DeviceHelper.isNetworkAvailable(getApplicationContext())){
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
        }else{
            getAddressList();
        }

        adapter = new AddressAdapter(AddressActivity.this,addressList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.addressRecyclerview.setLayoutManager(layoutManager);
        binding.addressRecyclerview.setHasFixedSize(true);
        binding.addressRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.addressRecyclerview.setAdapter(adapter);

        // No drag direction and only ItemTouchHelper.LEFT for swipes, with this activity as the
        // listener.
        itemTouchHelperCallback = new RecyclerItemTouchHelper(0,ItemTouchHelper.LEFT,this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(binding.addressRecyclerview);

        adapter.setItemClickListener(new AddressAdapter.ItemClickListener() {
            @Override
            public void onClicked(int position) {
                // The position is remembered for the edit result, while the item itself travels to
                // the editor as the "clickedItem" extra.
                clickedPosition = position;
                AddressResponseData clickedItem = addressList.get(position);
                Intent intent = new Intent(getApplicationContext(),AddNewAddressActivity.class);
                intent.putExtra("clickedItem",clickedItem);
                intent.putExtra("toolbarName",getResources().getString(R.string.edit_address));
                // Request code 1 selects the update branch in onActivityResult.
                startActivityForResult(intent,1);
            }
        });

        binding.addressHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),AddNewAddressActivity.class);
                intent.putExtra("toolbarName","Adres Ekle");
                // Request code 0 selects the add branch in onActivityResult.
                startActivityForResult(intent,0);
            }
        });
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Swiping removes the row at once, and the server delete is sent when the snackbar is
        // dismissed (timeout, swipe, or a next snackbar). Tapping "Geri al" puts the row back and
        // sends nothing.
        if(viewHolder instanceof AddressAdapter.MyViewHolder){

            // Title, item and index are all read before removeItem, because removal shifts the
            // rows that follow.
            String addressTitle = addressList.get(viewHolder.getAdapterPosition()).getTitle();
            final AddressResponseData deletedItem = addressList.get(viewHolder.getAdapterPosition());
            // Captured so that undo reinserts the row where it was: swiping row 2 of 5 and undoing
            // puts it back at index 2.
            final int deletedIndex = viewHolder.getAdapterPosition();

            adapter.removeItem(viewHolder.getAdapterPosition());

            Snackbar snackbar = Snackbar.make(binding.coordinatorLayout, addressTitle + " silenecek. Emin misin?", Snackbar.LENGTH_LONG);
            snackbar.setAction("Geri al", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.restoreItem(deletedItem,deletedIndex);
                }
            });

            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // DISMISS_EVENT_ACTION means undo was tapped, so that event sends nothing and
                    // every other dismiss event commits the delete. Connectivity is checked at
                    // dismiss time, not at swipe time; offline at that moment, only the error
                    // dialog is shown.
                    if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                        //api çağrılıp adres silinecek
                        if(!DeviceHelper.isNetworkAvailable(getApplicationContext())){
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        }else{
                            deleteAddress(deletedItem.getId());
                        }
                    }
                }

                @Override
                public void onShown(Snackbar snackbar) {

                }
            });
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();

        }
    }

    private void getAddressList(){

        // With an empty token nothing is requested and the progress bar never appears.
        String token = AppPreferences.getToken(getApplicationContext());
        if(!token.isEmpty()){
            binding.addressProgress.setVisibility(View.VISIBLE);
            // The add header is disabled while loading and re-enabled on both success and failure
            // (unless the screen was closed), so an add can't start while the list is still being
            // fetched.
            binding.addressHeaderLayout.setEnabled(false);

            AddressBody addressBody = new AddressBody();
            addressBody.setToken(token);
            // Each request body carries the stored token together with the device's ANDROID_ID as
            // its uuid.
            addressBody.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            addressResponseCall = ApiRestClient.getApiService(AddressActivity.this).getAddress(addressBody);
            addressResponseCall.enqueue(new Callback<AddressResponse>() {
                @Override
                public void onResponse(Call<AddressResponse> call, Response<AddressResponse> response) {
                    // Progress and header are reset first, so both the success path and the error
                    // paths leave the screen usable.
                    binding.addressProgress.setVisibility(View.GONE);
                    binding.addressHeaderLayout.setEnabled(true);
                    if(response.isSuccessful()){
                        if(!response.body().isError()){
                            // Adds the server's rows to whatever the list already holds, and a
                            // full refresh redraws the whole batch.
                            addressList.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            //hata kodu dialoga yollanacak
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    }else {
                        // A non-success HTTP status gets the generic error rather than a server
                        // code.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<AddressResponse> call, Throwable t) {
                    // Cancelled in onDestroy: the screen is gone and nothing is to be shown.
                    if(call.isCanceled()) return;
                    binding.addressHeaderLayout.setEnabled(true);
                    binding.addressProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    /**
     * Sends only the address id; the row was already removed locally on swipe, so a success
     * changes nothing on screen and only errors are reported.
     */
    private void deleteAddress(int id){

        String token = AppPreferences.getToken(getApplicationContext());
        if(!token.isEmpty()){

            DeleteAddressBody body = new DeleteAddressBody();
            DeleteAddressBodyData data = new DeleteAddressBodyData();

            body.setToken(token);
            body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));

            data.setId(id);
            body.setData(data);

            Call<DeleteAddressResponse> call = ApiRestClient.getApiService(AddressActivity.this).deleteAddress(body);
            call.enqueue(new Callback<DeleteAddressResponse>() {
                @Override
                public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {

                    if(response.isSuccessful()){
                        if(response.body().isError()){
                            //hata kodu dialoga yollanacak
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    }else{
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, such as backing out of the editor, leaves the list
        // unchanged in both branches.
        if(requestCode == 0){

            if(resultCode == RESULT_OK){

                String cityName = data.getStringExtra("cityName");
                String districtName = data.getStringExtra("districtName");
                // The server id of the new address arrives as its own int extra, which defaults to
                // 0 if absent; the other fields come from the "addressObject" request object.
                int id = data.getIntExtra("id",0);
                AddressAddBodyData newAddress = data.getParcelableExtra("addressObject");

                AddressResponseData addressResponseData = new AddressResponseData();

                addressResponseData.setId(id);
                addressResponseData.setTitle(newAddress.getTitle());
                addressResponseData.setLat(newAddress.getLat());
                addressResponseData.setLon(newAddress.getLon());
                addressResponseData.setCityId(newAddress.getCityId());
                addressResponseData.setOpen(newAddress.getOpen());
                addressResponseData.setDistrictId(newAddress.getDistrictId());
                // City and district names come as separate extras next to the ids, so the row can
                // show them without another lookup.
                addressResponseData.setCityName(cityName);
                addressResponseData.setDistrictName(districtName);

                addressList.add(addressResponseData);
                // Appended at the end, so the inserted index is size minus one: with 3 existing
                // rows the new one lands at index 3.
                adapter.notifyItemInserted(addressList.size()-1);

            }
        }else if(requestCode == 1){

            if(resultCode == RESULT_OK){

                String cityName = data.getStringExtra("cityName");
                String districtName = data.getStringExtra("districtName");
                AddressUpdateBodyData updatedAddress = data.getParcelableExtra("updatedAddress");

                // The tapped item is changed in place through the adapter, so the list needs no
                // replacement, only a redraw.
                AddressResponseData clickedItem = adapter.getItem(clickedPosition);

                clickedItem.setTitle(updatedAddress.getTitle());
                clickedItem.setLat(updatedAddress.getLat());
                clickedItem.setLon(updatedAddress.getLon());
                clickedItem.setCityId(updatedAddress.getCityId());
                clickedItem.setDistrictId(updatedAddress.getDistrictId());
                clickedItem.setOpen(updatedAddress.getOpen());
                clickedItem.setCityName(cityName);
                clickedItem.setDistrictName(districtName);

                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list request still in flight would otherwise keep this closed screen alive. The
        // delete sent on a snackbar's dismiss is not cancelled.
        if(addressResponseCall != null) addressResponseCall.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate simply closes this screen.
        if(id ==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
