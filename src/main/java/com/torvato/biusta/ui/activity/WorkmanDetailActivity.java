/*
 * Shows one craftsman's quotation and lets the user answer it. The quotation arrives as an intent
 * extra; onCreate fills the views and hides the answer buttons when nothing can be answered any
 * more. A tap picks the next status from the current one, sendQuotationReply posts it, and only a
 * successful reply reaches onQuotationReplied. That method updates the local status or closes the
 * screen, then announces the change with a local broadcast. Status 1 also opens the dialer with
 * the craftsman's number.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.joboffer.Craftsman;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.api.quotationreply.QuotationReplyBody;
import com.torvato.biusta.api.quotationreply.QuotationReplyBodyData;
import com.torvato.biusta.api.quotationreply.QuotationReplyResponse;
import com.torvato.biusta.databinding.WorkmanDetailLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.adapter.WorkmanDetailAdapter;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A craftsman's quotation: profile, price, address, hours and reviews. A new quotation (status 0)
 * offers calling the craftsman, which reveals the phone and marks it called (status 1); a called
 * one offers starting the job (status 2). Either can be denied (3). Every answer goes to the server
 * first and is then announced with a local broadcast.
 */
public class WorkmanDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private WorkmanDetailLayoutBinding binding;
    /**
     * Required quotation, read from the "smithDetail" extra; its status is changed locally after a
     * successful call reply, and that status decides the next answer.
     */
    private Quotations smithDetailModel;
    /**
     * Absent when the screen is opened from a notification.
     */
    private JobOfferResponseData detailedDemandObj;
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.workman_detail_layout);
        setSupportActionBar(binding.workmanDetailToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The mask only formats the phone text, as on the evaluation screen.
        final MaskedTextChangedListener phoneListener = new MaskedTextChangedListener(
                "0 ([000]) [000] [00] [00]",
                false,
                binding.smithPhoneTv,
                null,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull String extractedValue) {
                    }
                }
        );
        binding.smithPhoneTv.addTextChangedListener(phoneListener);

        // Both extras are read as Parcelables; onCreate uses the quotation straight away, while
        // the demand may be null and is checked before use.
        smithDetailModel = getIntent().getParcelableExtra("smithDetail");
        detailedDemandObj = getIntent().getParcelableExtra("detailedDemandObj");

        Craftsman craftsman = smithDetailModel.getCraftsman();
        binding.smithDetailNameTv.setText(craftsman.getFullname());
        binding.smithDetailRatingbar.setRating(craftsman.getRating());
        binding.workDoneTv.setText(String.valueOf(craftsman.getReviewCount()));
        binding.smithPhoneTv.setText(craftsman.getPhone());
        // The guarantee badge is set in both branches, so the layout's own default does not
        // matter.
        if (craftsman.isGuaranteed()) {
            binding.guaranteeBadgeIv.setVisibility(View.VISIBLE);
        } else {
            binding.guaranteeBadgeIv.setVisibility(View.GONE);
        }
        // A null avatar shows the default profile icon at once, and a failed load falls back to
        // the same icon.
        if (craftsman.getAvatar() != null) {
            // The progress view is shown only while Picasso is loading, and both callbacks hide
            // it.
            binding.workmanDetailProgress.setVisibility(View.VISIBLE);
            Picasso.with(this).load(craftsman.getAvatar()).into(binding.workmanDetailIv, new Callback() {
                @Override
                public void onSuccess() {
                    binding.workmanDetailProgress.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding.workmanDetailProgress.setVisibility(View.GONE);
                    binding.workmanDetailIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_profile_v2));
                }
            });
        } else {
            binding.workmanDetailIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_profile_v2));
        }

        binding.workmanDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the whole quotation and builds the reviews list from it.
        binding.workmanDetailRecyclerview.setAdapter(new WorkmanDetailAdapter(this, smithDetailModel));

        // A null transformation method shows the button text as written instead of the button's
        // default all-caps form.
        binding.callWorkmanButton.setTransformationMethod(null);
        binding.callWorkmanButton.setOnClickListener(this);
        binding.denyJobButton.setTransformationMethod(null);
        binding.denyJobButton.setOnClickListener(this);
        binding.workmanPointContainer.setOnClickListener(this);

        // Once the job has started, with this craftsman or on a demand no longer waiting for
        // quotations, there is nothing left to answer.
        if (smithDetailModel.getStatus() == 2 || (detailedDemandObj != null && detailedDemandObj.getStatus() != 0)) {
            binding.callWorkmanButton.setVisibility(View.GONE);
            binding.denyJobButton.setVisibility(View.GONE);
        }
        showCallStatus();
    }

    /**
     * A called craftsman shows the phone and the active call icon, and the call button turns into
     * the start-job button.
     */
    private void showCallStatus() {
        // Only status 0 hides the phone; statuses 1, 2 and 3 all show it.
        if (smithDetailModel.getStatus() == 0) {
            binding.smithPhoneLayout.setVisibility(View.GONE);
            binding.activeCallIcon.setVisibility(View.GONE);
        } else {
            binding.smithPhoneLayout.setVisibility(View.VISIBLE);
            binding.activeCallIcon.setVisibility(View.VISIBLE);
            binding.callWorkmanButton.setText(R.string.workman_start_job);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callWorkmanButton:
                // Status 0 sends 1, the call; any other status sends 2, the start. So after a call
                // reply the same button starts the job.
                sendQuotationReply(smithDetailModel.getStatus() == 0 ? 1 : 2);
                break;
            case R.id.denyJobButton:
                sendQuotationReply(3);
                break;
            case R.id.workmanPointContainer:
                Intent intent = new Intent(getApplicationContext(), WorkmanPointActivity.class);
                // Only the craftsman part of the quotation is passed to the reviews screen.
                intent.putExtra("craftsman", smithDetailModel.getCraftsman());
                startActivity(intent);
                break;
        }
    }

    /**
     * Both buttons stay disabled while the answer is on its way, so it cannot be sent twice.
     */
    private void sendQuotationReply(int status) {
        // With no network nothing is sent and the buttons stay enabled.
        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
            return;
        }
        binding.callWorkmanButton.setEnabled(false);
        binding.denyJobButton.setEnabled(false);
        QuotationReplyBody body = new QuotationReplyBody();
        body.setToken(AppPreferences.getToken(getApplicationContext()));
        // The request carries the session token, the device id and the quotation, demand and
        // craftsman ids, together with the chosen status.
        body.setUuid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        QuotationReplyBodyData data = new QuotationReplyBodyData();
        data.setQuotationId(smithDetailModel.getId());
        data.setDemandId(smithDetailModel.getDemandId());
        data.setCraftsmanId(smithDetailModel.getCraftsmanId());
        data.setStatus(status);
        body.setData(data);
        ApiRestClient.getApiService(this).quotationReply(body).enqueue(new retrofit2.Callback<QuotationReplyResponse>() {
            @Override
            public void onResponse(Call<QuotationReplyResponse> call, Response<QuotationReplyResponse> response) {
                // The buttons are enabled again before the result is checked, so a failed answer
                // can be retried.
                binding.callWorkmanButton.setEnabled(true);
                binding.denyJobButton.setEnabled(true);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        onQuotationReplied(status);
                    } else {
                        // A 2xx response that reports an error shows the server's code, parsed
                        // from its string form, and the local status stays unchanged.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<QuotationReplyResponse> call, Throwable t) {
                binding.callWorkmanButton.setEnabled(true);
                binding.denyJobButton.setEnabled(true);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * The receivers in MainActivity and JobOffersActivity update their own copies of the
     * quotation from these broadcasts.
     */
    private void onQuotationReplied(int status) {
        // Only statuses 1, 2 and 3 are ever sent, so every reply lands in one of these branches.
        switch (status) {
            case 1:
                // The local status is updated before showCallStatus, so the phone appears and the
                // button now offers starting the job.
                smithDetailModel.setStatus(1);
                showCallStatus();
                // The action is a string resource, and receivers match on the same string; the
                // extra tells them which quotation was called.
                Intent callIntent = new Intent(getResources().getString(R.string.setCallStatus));
                callIntent.putExtra("quotationId", smithDetailModel.getId());
                LocalBroadcastManager.getInstance(this).sendBroadcast(callIntent);
                // The phone is stored without its leading 0, as the mask shows it.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:0" + smithDetailModel.getCraftsman().getPhone()));
                startActivity(dialIntent);
                break;
            case 2:
                sendJobBroadcast(R.string.job_started);
                // The screen closes after starting or denying, since there is nothing left to
                // answer.
                finish();
                break;
            case 3:
                sendJobBroadcast(R.string.job_denied);
                finish();
                break;
        }
    }

    /**
     * The action argument is a string resource id, resolved to the broadcast action; receivers get
     * the craftsman and demand ids as extras.
     */
    private void sendJobBroadcast(int action) {
        Intent intent = new Intent(getResources().getString(action));
        intent.putExtra("smith_id", smithDetailModel.getCraftsmanId());
        intent.putExtra("demand_id", smithDetailModel.getDemandId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
