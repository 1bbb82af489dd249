/*
 * Collects four star ratings and an optional comment for a craftsman's finished job and posts them
 * to mark the demand as completed. onCreate fills the header from the Quotations extra
 * "smithDetailed". The send button checks the network, then checkRatings, then calls
 * finishJobandEvaluate, which sends the stored token and the ratings through Retrofit. On success
 * it broadcasts the completed demand id locally, opens the completion screen, moves one job from
 * the ongoing count to the old count, and closes. Failures are shown through ErrorDialogHelper by
 * error code.
 */
package com.torvato.biusta.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.demandcomplete.DemandCompletedBody;
import com.torvato.biusta.api.demandcomplete.DemandCompletedBodyData;
import com.torvato.biusta.api.demandcomplete.DemandResponse;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.databinding.CraftsmanEvaluationLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Response;

public class CraftsmanEvaluationActivity extends AppCompatActivity implements View.OnFocusChangeListener {

    private CraftsmanEvaluationLayoutBinding binding;
    private Quotations smithDetailModel;
    /**
     * Built at field initialisation with this activity, before onCreate runs; every network and
     * server error on this screen goes through it as a numeric code.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.craftsman_evaluation_layout);

        setSupportActionBar(binding.makeCommentToolbar);

        // getSupportActionBar is only non-null here because the toolbar was installed on the line
        // above; the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Losing focus hides the soft keyboard through onFocusChange.
        binding.commentEditText.setOnFocusChangeListener(this);
        binding.commentEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.commentEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // The mask keeps a fixed leading 0 and fills the bracketed slots with ten digits in groups
        // of 3, 3, 2 and 2. The value listener is empty, so the mask only formats what is
        // displayed.
        final MaskedTextChangedListener phoneListener = new MaskedTextChangedListener(
                "0 ([000]) [000] [00] [00]",
                false,
                binding.workmanPhoneTv,
                null,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull String extractedValue) {
                    }
                }
        );
        binding.workmanPhoneTv.addTextChangedListener(phoneListener);

        // Without this extra the header stays empty, and finishJobandEvaluate later returns
        // without sending anything.
        smithDetailModel = getIntent().getParcelableExtra("smithDetailed");
        if (smithDetailModel != null) {
            binding.workmanNameTv.setText(smithDetailModel.getCraftsman().getFullname());
            binding.workmanPhoneTv.setText(smithDetailModel.getCraftsman().getPhone());
            binding.workmanDetailRatingbar.setRating(smithDetailModel.getCraftsman().getRating());
            if (smithDetailModel.getCraftsman().isGuaranteed()) {
                binding.guaranteeBadgeIv.setVisibility(View.VISIBLE);
                // A guaranteed craftsman shows the badge and drops the avatar border.
                binding.makeCommentWorkerIv.setBorderWidth(0);
            } else {
                binding.guaranteeBadgeIv.setVisibility(View.GONE);
            }
            // The placeholder is shown until the avatar loads; both callbacks are empty, so a
            // failed load keeps the placeholder.
            Picasso.with(this).load(smithDetailModel.getCraftsman().getAvatar()).placeholder(R.drawable.ic_profile_v2).into(binding.makeCommentWorkerIv, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });
        }
        // Clearing the transformation method removes the button's default all-caps styling, so its
        // label shows as written.
        binding.sendEvaluationButton.setTransformationMethod(null);
        binding.sendEvaluationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection is checked before the ratings, so an offline user sees the
                // connection error even if ratings are missing.
                if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    return;
                }

                if (checkRatings()) {
                    finishJobandEvaluate();
                }
            }
        });
    }

    /**
     * Checks the ratings in a fixed order and shows a message only for the first one that is
     * unset. Ratings are truncated to int, so a half star such as 0.5 becomes 0 and counts as
     * unrated.
     */
    private boolean checkRatings() {
        if ((int)binding.workRating.getRating() == 0) {
            getErrorDialog("Ustanın işçiliğini puanlamadınız.");
            return false;
        }
        if ((int)binding.cleaningRating.getRating() == 0) {
            getErrorDialog("Ustanın ne kadar temiz çalıştığını puanlamadınız.");
            return false;
        }
        if ((int)binding.socialRating.getRating() == 0) {
            getErrorDialog("Ustanın sosyal becerilerini puanlamadınız.");
            return false;
        }
        if ((int)binding.timingRating.getRating() == 0) {
            getErrorDialog("Ustanın çalışma sürelerine sadakatini puanlamadınız.");
            return false;
        }
        return true;
    }

    private void finishJobandEvaluate() {
        String authToken = AppPreferences.getToken(getApplicationContext());
        // With no stored token or no craftsman to rate, nothing is sent and no message is shown.
        if (authToken.isEmpty() || smithDetailModel == null) return;
        binding.makeCommentProgress.setVisibility(View.VISIBLE);
        // Disabling the button keeps repeated taps from sending the same evaluation twice; both
        // callbacks turn it back on.
        binding.sendEvaluationButton.setEnabled(false);
        DemandCompletedBody mBody = new DemandCompletedBody();
        DemandCompletedBodyData mData = new DemandCompletedBodyData();

        mBody.setToken(authToken);

        mData.setJobStatus("completed");
        mData.setCraftsmanId(smithDetailModel.getCraftsmanId());
        mData.setDemandId(smithDetailModel.getDemandId());
        // The same int truncation as in checkRatings applies, so a rating of 3.5 is sent as 3.
        mData.setWorkRating((int)binding.workRating.getRating());
        mData.setCleaningRating((int)binding.cleaningRating.getRating());
        mData.setSocialRating((int)binding.socialRating.getRating());
        mData.setTimingRating((int)binding.timingRating.getRating());
        mData.setComment(binding.commentEditText.getText().toString().trim());
        mBody.setData(mData);

        ApiRestClient.getApiService(this).finishJob(mBody).enqueue(new retrofit2.Callback<DemandResponse>() {
            @Override
            public void onResponse(Call<DemandResponse> call, Response<DemandResponse> response) {
                binding.sendEvaluationButton.setEnabled(true);
                binding.makeCommentProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        // Notify listeners that this demand is now completed
                        Intent mIntent = new Intent(getResources().getString(R.string.demandCompleted));
                        mIntent.putExtra("completedDemandId", smithDetailModel.getDemandId());
                        LocalBroadcastManager.getInstance(CraftsmanEvaluationActivity.this).sendBroadcast(mIntent);
                        startActivity(new Intent(getApplicationContext(), CraftsmanEvaluationCompletedActivity.class));
                        // The counters are only adjusted after the server reports no error, so a
                        // failed request leaves them unchanged.
                        setNewJobCount();
                        finish();
                    } else {
                        // The server returns its error code as a string, and it is parsed to an
                        // int before being handed to the dialog helper.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<DemandResponse> call, Throwable t) {
                binding.sendEvaluationButton.setEnabled(true);
                binding.makeCommentProgress.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Moves one job from the ongoing count to the old count; for example, ongoing 2 and old 5
     * become 1 and 6.
     */
    private void setNewJobCount() {
        AppPreferences.setOnGoingJobsCount(this, AppPreferences.getOnGoingJobCount(this) - 1);
        AppPreferences.setOldJobsCount(this, AppPreferences.getOldJobsCount(this) + 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard(v);
        }
    }

    /**
     * Uses the window token of the view that lost focus to dismiss the soft keyboard.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void getErrorDialog(String errorText) {
        InfoDialogFragment mDialog = new InfoDialogFragment(this);
        mDialog.show();
        mDialog.changeDialogText(errorText);
    }

}
