/*
 * Lets a user ask for a password-reset mail. A button click checks the typed address, then builds
 * a request with the device's Android ID and the email, checks for a network, and sends it without
 * blocking; the outcome is reported in a dialog. The send button is disabled on click and turned
 * back on in every branch that ends the attempt (bad address, no network, server response, call
 * failure), so it cannot start a second request while one is running. Focus changes on the mail
 * field restyle its border, hint and icon, and leaving the field also hides the keyboard. onClick
 * must fill the body field before sendPasswordRequest reads it.
 */
package com.torvato.biusta.ui.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBodyData;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordResponse;
import com.torvato.biusta.databinding.GuestChangePasswordLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestChangePassword extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Set once in onCreate and used by every handler to reach the layout's views.
     */
    private GuestChangePasswordLayoutBinding binding;
    /**
     * Rebuilt on each click with a valid address, then read by sendPasswordRequest, so it always
     * holds the most recent request.
     */
    private ForgotPasswordBody body;
    /**
     * Built when the field is initialised, with this activity as its context; each failure branch
     * passes it an error code to report.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns the binding, so this must
        // run before any binding field is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.guest_change_password_layout);
        setSupportActionBar(binding.guestChangePassToolbar);
        // getSupportActionBar() returns the toolbar set on the line above, which is why it can be
        // used here without a check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.mailEditText.setOnFocusChangeListener(this);
        binding.guestsendMailButton.setOnClickListener(this);
        // A null transformation method stops the button's text from being changed by a
        // transformation such as all-caps, so it shows as written.
        binding.guestsendMailButton.setTransformationMethod(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, turned on in onCreate, closes this screen and returns to the
            // previous one.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the mail field has this activity as its focus listener, but the id check keeps any
        // other view from restyling it.
        if (v.getId() == R.id.mailEditText) {
            if (hasFocus){
                binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_border_background));
                binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkPurple));
                binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkPurple), PorterDuff.Mode.SRC_IN);
            }else {
                // Leaving the field puts back the neutral border and hint/icon colour and then
                // hides the keyboard.
                binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gray_border));
                binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBorderColor));
                binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.buttonBorderColor), PorterDuff.Mode.SRC_IN);
                hideKeyboard(v);
            }
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the token of the window that holds the given view; flag 0
        // requests no special behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guestsendMailButton){
            // Disabled before any checks so a repeated tap cannot send a second request; every
            // branch below re-enables it.
            binding.guestsendMailButton.setEnabled(false);
            // The address is validated and sent exactly as typed, with no trimming, so surrounding
            // spaces count toward the check.
            if (!Validation.validateEmail(binding.mailEditText.getText().toString())){
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
                infoDialogFragment.show();
                infoDialogFragment.changeDialogText("Lütfen doğru bir mail adresi girin.");
                binding.guestsendMailButton.setEnabled(true);
            }else {
                body = new ForgotPasswordBody();
                ForgotPasswordBodyData data = new ForgotPasswordBodyData();
                // The request is tagged with the device's Android ID from Settings.Secure.
                body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                data.setEmail(binding.mailEditText.getText().toString());
                body.setData(data);
                // The body is already built when there is no network; in that case the connection
                // error is reported and nothing is sent.
                if (!DeviceHelper.isNetworkAvailable(getApplicationContext())){
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    binding.guestsendMailButton.setEnabled(true);
                }else {
                    sendPasswordRequest();
                }
            }
        }
    }

    private void sendPasswordRequest() {
        // The spinner is shown before the call is queued and hidden in both callbacks.
        binding.guestChangePassProgress.setVisibility(View.VISIBLE);
        // enqueue sends the request on a background thread; on Android, Retrofit delivers both
        // callbacks on the main thread, so they can update views directly.
        ApiRestClient.getApiService(this)
                .forgotPassword(body)
                .enqueue(new Callback<ForgotPasswordResponse>() {
                    @Override
                    public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                        binding.guestsendMailButton.setEnabled(true);
                        binding.guestChangePassProgress.setVisibility(View.GONE);
                        // A 2xx status only means the call went through; the body's own error flag
                        // then decides between the success dialog and the server's error code,
                        // which arrives as a string and is parsed to an int.
                        if (response.isSuccessful()){
                            if (!response.body().isError()){
                                getInfoDialog(getResources().getString(R.string.change_pass_demand));
                            }else {
                                dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                            }
                        }else {
                            // A non-2xx status gets the generic error, whatever the body holds.
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                        binding.guestsendMailButton.setEnabled(true);
                        // onFailure covers calls that never produce an HTTP response, such as a
                        // network error, and resets the same UI state as onResponse.
                        binding.guestChangePassProgress.setVisibility(View.GONE);
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                });
    }

    /**
     * Shows a success message through changeIconAndText; the invalid-address branch uses
     * changeDialogText instead.
     */
    public void getInfoDialog(String infoText){
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeIconAndText(infoText);
    }
}
