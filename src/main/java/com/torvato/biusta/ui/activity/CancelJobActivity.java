/*
 * Shows a job passed in through the launching intent, lets the user pick a cancellation reason
 * from a spinner, and after a confirmation dialog posts the cancellation to the REST API. onCreate
 * reads the job first, then fills the header through setProperties and wires up the spinner and
 * the deny button. Pressing the button runs the confirmation dialog, then a network check, then
 * sendCancelationReason. The spinner listener and the button handler share the cancelationReason
 * field, which stays empty until the user picks an item after interacting with the screen. On a
 * successful response the activity broadcasts the canceled job locally, moves one job from the
 * ongoing count to the old count in preferences, and finishes.
 */
package com.torvato.biusta.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.demandcomplete.DemandCanceledBody;
import com.torvato.biusta.api.demandcomplete.DemandCanceledBodyData;
import com.torvato.biusta.api.demandcomplete.DemandResponse;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.databinding.CancelJobLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelJobActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener  {

    /**
     * Set in onCreate by setContentView; every view access goes through it, so nothing may touch
     * views before that call.
     */
    private CancelJobLayoutBinding binding;
    /**
     * An empty string means no reason was chosen. The deny button compares it with "" to choose
     * between the error dialog and the confirmation dialog, and it is sent unchanged as the
     * cancellation reason in the request.
     */
    private String cancelationReason = "";
    /**
     * Becomes true on the first touch or key event and is never reset. Until then onItemSelected
     * ignores selections, such as the one the spinner reports when its adapter is first set.
     */
    private boolean userIsInteracting;
    /**
     * Read from the "canceledObj" extra. setProperties and sendCancelationReason use it without a
     * null check, so the launching intent must supply it.
     */
    private JobOfferResponseData canceledObj;
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cancel_job_layout);
        setSupportActionBar(binding.cancelJobToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Must run before setProperties, which reads every displayed field from this object.
        canceledObj = getIntent().getParcelableExtra("canceledObj");
        setProperties();
        // The reason texts come from the cancel_reasons array resource. The wrapping adapter shows
        // the cancel_spinner_nothing_selected layout until the user makes a choice.
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.cancel_reasons, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        binding.cancelJobSpinner.setAdapter(new NothingSelectedSpinnerAdapter(
                spinnerAdapter,
                R.layout.cancel_spinner_nothing_selected,
                this));
        // Selections are delivered to onItemSelected below, which filters them by spinner id.
        binding.cancelJobSpinner.setOnItemSelectedListener(this);
        // A null transformation method shows the button text exactly as written rather than
        // transformed by the theme.
        binding.denyJobButton.setTransformationMethod(null);
        binding.denyJobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason chosen, only an info dialog appears and no request is built.
                if(cancelationReason.equals("")){
                    getErrorDialog(getResources().getString(R.string.enterReason));
                }else{
                    // The negative button has a null listener, so "no" just dismisses the dialog
                    // and leaves the chosen reason in place.
                    new AlertDialog.Builder(CancelJobActivity.this)
                            .setTitle(R.string.cancel_job)
                            .setMessage(R.string.cancel_job_detail)
                            .setNegativeButton(getResources().getString(R.string.no), null)
                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    // Connectivity is checked when the user confirms. When
                                    // offline, the error helper gets the INTERNET_CONNECTION code
                                    // and nothing is sent.
                                    if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                                    } else {
                                        sendCancelationReason();
                                    }
                                }
                            }).show();
                }
            }
        });

    }

    /**
     * Builds a one-line summary from the job's fields and sets the icon, type label, property text
     * and status badge. Job type codes 0 to 5 each pick an icon and label; any other code leaves
     * those views as inflated. The area prefix comes first: an area of 120 gives "120 m²,", and an
     * area of 0 gives an empty start.
     */
    private void setProperties() {
        String properties = "";
        properties = canceledObj.getArea() != 0 ? canceledObj.getArea()+ " m²," : "";
        if (canceledObj.getJobType() == 0) {
            binding.canceljobIcon.setImageResource(R.drawable.ic_brush);
            binding.cancelJobType.setText(EnumClass.JobType.paint.toString());
        } else if (canceledObj.getJobType() == 1) {
            binding.canceljobIcon.setImageResource(R.drawable.ic_seramik);
            binding.cancelJobType.setText(EnumClass.JobType.tile.toString());
        } else if (canceledObj.getJobType() == 2) {
            binding.canceljobIcon.setImageResource(R.drawable.ic_water);
            binding.cancelJobType.setText(EnumClass.JobType.waterInsulation.toString());
        } else if (canceledObj.getJobType() == 3) {
            binding.canceljobIcon.setImageResource(R.drawable.ic_heat);
            binding.cancelJobType.setText(EnumClass.JobType.heatInsulation.toString());
        } else if (canceledObj.getJobType() == 4) {
            binding.canceljobIcon.setImageResource(R.drawable.ic_bath);
            binding.cancelJobType.setText(EnumClass.JobType.bedInsulation.toString());
        }else if(canceledObj.getJobType() == 5){
            binding.canceljobIcon.setImageResource(R.drawable.remodel);
            binding.cancelJobType.setText(EnumClass.JobType.remodelInsulation.toString());
        }
        // Water insulation (type 2) appends the area type label for codes 1 to 6; any other code
        // adds nothing.
        if (canceledObj.getJobType() == 2) {
            switch (canceledObj.getAreaType()) {
                case 1:
                    properties = properties + " " + EnumClass.AreaType.one.toString();
                    break;
                case 2:
                    properties = properties + " " + EnumClass.AreaType.two.toString();
                    break;
                case 3:
                    properties = properties + " " + EnumClass.AreaType.three.toString();
                    break;
                case 4:
                    properties = properties + " " + EnumClass.AreaType.four.toString();
                    break;
                case 5:
                    properties = properties + " " + EnumClass.AreaType.five.toString();
                    break;
                case 6:
                    properties = properties + " " + EnumClass.AreaType.six.toString();
                    break;
            }

        }
        // Heat insulation (type 3) appends the building type label for codes 1 to 6, then the
        // floor and apartment counts, then the building status.
        if (canceledObj.getJobType() == 3) {
            switch (canceledObj.getBuildingType()) {
                case 1:
                    properties = properties + " " + EnumClass.BuildingType.one.toString();
                    break;
                case 2:
                    properties = properties + " " + EnumClass.BuildingType.two.toString();
                    break;
                case 3:
                    properties = properties + " " +EnumClass.BuildingType.three.toString();
                    break;
                case 4:
                    properties = properties + " " +EnumClass.BuildingType.four.toString();
                    break;
                case 5:
                    properties = properties + " " +EnumClass.BuildingType.five.toString();
                    break;
                case 6:
                    properties = properties + " " +EnumClass.BuildingType.six.toString();
                    break;

            }
            // The floor and apartment counts are always appended for type 3, even when 0, each
            // with a leading space. For example, 5 floors and 12 apartments add " 5 .Kat, 12
            // Daire var,".
            properties = properties + " " + canceledObj.getFloorCount() + " .Kat" + ",";
            properties = properties + " " + canceledObj.getApartmentCount() + " Daire var" + ",";
            // Only status codes 1 and 2 add a label; any other value leaves the text as it is.
            switch (canceledObj.getBuildingStatus()) {
                case 1:
                    properties = properties + " " + EnumClass.BuildingStatus.one.toString();
                    break;
                case 2:
                    properties = properties + " " + EnumClass.BuildingStatus.two.toString();
                default:

            }
        }
        // Type 4 appends, in order, the bath job type (codes 1 to 6), the accessory phrase, the
        // montage type (codes 1 and 2) and the brand, where only code 2 adds text.
        if (canceledObj.getJobType() == 4) {

            switch (canceledObj.getBathJobType()) {
                case 1:
                    properties = properties + " " + EnumClass.BathJobType.one.toString();
                    break;
                case 2:
                    properties = properties + " " +EnumClass.BathJobType.two.toString();
                    break;
                case 3:
                    properties = properties + " " +EnumClass.BathJobType.three.toString();
                    break;

                case 4:
                    properties = properties + " " +EnumClass.BathJobType.four.toString();
                    break;
                case 5:
                    properties = properties + " " +EnumClass.BathJobType.five.toString();
                    break;
                case 6:
                    properties = properties + " " +EnumClass.BathJobType.six.toString();
                    break;


            }
            // Only an accessory value of exactly 1 adds the fixed phrase, which ends with a comma;
            // any other value adds nothing.
            properties = properties + (canceledObj.getBathAccessoryMontage() == 1 ?  " Yeni Ürün montajı yapılacak," : "");

            switch (canceledObj.getBathJobMontageType()) {
                case 1:
                    properties = properties + " " +EnumClass.MontageType.one.toString();
                    break;
                case 2:
                    properties = properties + " " +EnumClass.MontageType.two.toString();
                    break;

            }
            switch (canceledObj.getBathJobBrand()) {
                case 2:
                    properties = properties + " " +EnumClass.BrandType.two.toString();
                    break;

            }
        }
        // Type 5 appends the renovation area label for codes 1 to 7, followed by the same
        // accessory phrase used for type 4.
        if(canceledObj.getJobType() == 5){
            switch(canceledObj.getRenovationArea()){
                case 1:
                    properties = properties + " " +EnumClass.RenovationArea.one.toString();
                    break;
                case 2:
                    properties = properties + " " +EnumClass.RenovationArea.two.toString();
                    break;
                case 3:
                    properties = properties + " " +EnumClass.RenovationArea.three.toString();
                    break;

                case 4:
                    properties = properties + " " +EnumClass.RenovationArea.four.toString();
                    break;
                case 5:
                    properties = properties + " " +EnumClass.RenovationArea.five.toString();
                    break;
                case 6:
                    properties = properties + " " +EnumClass.RenovationArea.six.toString();
                    break;
                case 7:
                    properties = properties + " " +EnumClass.RenovationArea.seven.toString();
            }
            properties = properties + ( canceledObj.getBathAccessoryMontage() == 1  ?   " Yeni Ürün montajı yapılacak," : "");
        }

        // Flat type applies only to types 0 and 1. Unlike the other switches, its codes start at
        // 0, which maps to the single-room label.
        if (canceledObj.getJobType() == 0  || canceledObj.getJobType() == 1) {
            switch (canceledObj.getFlatType()) {
                case 0:
                    properties = properties + " " +EnumClass.FlatType.singleRoom.toString();
                    break;
                case 1:
                    properties = properties + " " +EnumClass.FlatType.onePlusOne.toString();
                    break;
                case 2:
                    properties = properties + " " +EnumClass.FlatType.twoPlusOne.toString();
                    break;
                case 3:
                    properties = properties + " " +EnumClass.FlatType.threePlusOne.toString();
                    break;
                case 4:
                    properties = properties + " " +EnumClass.FlatType.fourPlusOne.toString();
                    break;
                case 5:
                    properties = properties + " " +EnumClass.FlatType.other.toString();
                    break;
                default:
                    break;
            }
        }
        // These three flags are checked for every job type. Only the last phrase lacks a trailing
        // comma, so the text can end with a comma when that flag is false.
        properties = properties + (canceledObj.isWithCeilings() ? " Tavan Dahil," : "");
        properties = properties + (canceledObj.isPriceContainsMaterials() ? " Malzeme Dahil," : "");
        properties = properties + (canceledObj.isWithEffect() ? " Efekt Dahil" : "");
        // A single trailing comma is removed before display. For example, " Tavan Dahil," becomes
        // " Tavan Dahil". A leading space stays when the area was 0, and an empty summary is shown
        // as is.
        if (properties.length() > 0) {
            if (properties.charAt(properties.length() - 1) == ',') {
                properties = properties.substring(0, properties.length() - 1);
                binding.cancelJobProperties.setText(properties);
            } else {
                binding.cancelJobProperties.setText(properties);
            }
        } else {
            binding.cancelJobProperties.setText(properties);
        }
        // Status 0 shows the waiting badge and status 1 the started badge. Other statuses leave
        // the badge background and text as inflated.
        switch (canceledObj.getStatus()) {
            case 0:
                binding.cancelJobBadgeTv.setBackground(ContextCompat.getDrawable(this,R.drawable.waiting_drawable));
                binding.cancelJobBadgeTv.setText(EnumClass.JobStatus.waiting.toString());
                break;
            case 1:
                binding.cancelJobBadgeTv.setBackground(ContextCompat.getDrawable(this,R.drawable.active_drawable));
                binding.cancelJobBadgeTv.setText(EnumClass.JobStatus.started.toString());
                break;
        }
    }

    /**
     * Sends the cancel request for canceledObj with the chosen reason. With an empty stored token
     * the method does nothing: no progress bar, no dialog and no request.
     */
    private void sendCancelationReason() {
        String token = AppPreferences.getToken(getApplicationContext());
        if (!token.isEmpty()) {
            // The progress bar stays visible and the button disabled until a callback runs. Both
            // callbacks undo this, which prevents a second request while one is in flight.
            binding.cancelJobProgress.setVisibility(View.VISIBLE);
            binding.denyJobButton.setEnabled(false);
            DemandCanceledBody body = new DemandCanceledBody();
            DemandCanceledBodyData data = new DemandCanceledBodyData();
            body.setToken(token);
            data.setJobStatus("canceled");
            data.setCancelationReason(cancelationReason);
            data.setDemandId(canceledObj.getId());
            // For a started job (status 1), the craftsman id is taken from the first quotation, so
            // such a job must carry at least one quotation. For any other status an empty string
            // is sent.
            if(canceledObj.getStatus() == 1){
                data.setCraftsmanId(String.valueOf(canceledObj.getQuotations().get(0).getCraftsmanId()));
            }else{
                data.setCraftsmanId("");
            }
            body.setData(data);
            // enqueue returns at once. Retrofit on Android delivers the callbacks on the main
            // thread, which is why they can touch the views directly.
            Call<DemandResponse> call = ApiRestClient.getApiService(this).sendCancelationReason(body);
            call.enqueue(new Callback<DemandResponse>() {
                @Override
                public void onResponse(Call<DemandResponse> call, Response<DemandResponse> response) {
                    binding.cancelJobProgress.setVisibility(View.GONE);
                    binding.denyJobButton.setEnabled(true);
                    if (response.isSuccessful()) {
                        // The body is assumed present on a successful HTTP status. Its error flag,
                        // not the HTTP code, decides whether the cancellation counts as done.
                        if(!response.body().isError()){
                            // The action string comes from the demandCanceled resource. Local
                            // receivers find the job under "canceledDemandObj".
                            Intent i = new Intent(getResources().getString(R.string.demandCanceled));
                            i.putExtra("canceledDemandObj",canceledObj);
                            LocalBroadcastManager.getInstance(CancelJobActivity.this).sendBroadcast(i);
                            // The counts are updated before finish, so screens shown afterwards
                            // read the new values.
                            setNewJobCount();
                            finish();
                        }else{
                            // The server's error code arrives as a string and is parsed with
                            // Integer.parseInt, so it must hold a decimal integer.
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        // A non-2xx HTTP status maps to the generic SOMETHING_WENT_WRONG code.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<DemandResponse> call, Throwable t) {
                    // Reached on transport or conversion failures; the view state is restored just
                    // as in onResponse.
                    binding.denyJobButton.setEnabled(true);
                    binding.cancelJobProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    /**
     * Moves one job from ongoing to old in preferences, for example ongoing 3 and old 5 become 2
     * and 6. There is no lower bound, so an ongoing count of 0 becomes -1.
     */
    private void setNewJobCount() {
        AppPreferences.setOnGoingJobsCount(CancelJobActivity.this, AppPreferences.getOnGoingJobCount(CancelJobActivity.this) - 1);
        AppPreferences.setOldJobsCount(CancelJobActivity.this, AppPreferences.getOldJobsCount(CancelJobActivity.this) + 1);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections before any user interaction are dropped, so the automatic initial selection
        // never fills the reason.
        if(userIsInteracting){
            switch (parent.getId()) {
                case R.id.cancelJobSpinner:
                    // A null selected item leaves the previously stored reason unchanged.
                    // Otherwise the reason is the item's text as shown in the list.
                    if (parent.getSelectedItem() != null) {
                        cancelationReason = parent.getSelectedItem().toString();
                    }
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Activity calls this for touch, key and trackball events before dispatching them, so it runs
     * before the resulting spinner selection.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        userIsInteracting = true;
    }

    /**
     * Shows the info dialog first and then replaces its text with the given message.
     */
    private void getErrorDialog(String message){
        InfoDialogFragment dialogFragment = new InfoDialogFragment(this);
        dialogFragment.show();
        dialogFragment.changeDialogText(message);
    }

    /**
     * The toolbar up arrow only closes the screen; no request is sent and the counts stay as they
     * are.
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
