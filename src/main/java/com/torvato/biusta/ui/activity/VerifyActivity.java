/*
 * Lets a user enter an email confirmation code of at least six characters, ask for the code to be
 * sent again, or return to LoginActivity. confirmEmail and updateEmail both show a progress bar
 * and disable the next and resend buttons while their request runs, and each callback re-enables
 * them. A confirmed code opens MainActivity, broadcasts the finish_login_activity action and
 * finishes this screen. Server and network errors go to ErrorDialogHelper as codes, and both
 * requests read the stored email and token from AppPreferences.
 */
package com.torvato.biusta.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.verification.ConfirmEmailData;
import com.torvato.biusta.api.verification.ConfirmEmailRequest;
import com.torvato.biusta.api.verification.ConfirmEmailResponse;
import com.torvato.biusta.api.verification.UpdateEmailData;
import com.torvato.biusta.api.verification.UpdateEmailRequest;
import com.torvato.biusta.api.verification.UpdateEmailResponse;
import com.torvato.biusta.databinding.ActivityVerifyBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.ErrorDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyActivity extends AppCompatActivity implements View.OnFocusChangeListener {
    private ActivityVerifyBinding binding;
    /**
     * Built in the constructor; it receives error codes either from the server reply or from
     * ErrorMessages constants.
     */
    private ErrorDialogHelper dialogHelper;

    public VerifyActivity(){
        dialogHelper = new ErrorDialogHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify);
        PinEntryEditText txtPinEntry = binding.txtPinEntry;

        SpannableString content = new SpannableString(getString(R.string.renewButton));
        // The underline span covers the whole label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.renewButton.setText(content);

        // An info dialog with the confirmation_is_success text opens as soon as the screen is
        // created, before any request is made from here.
        getInfoDialog(getResources().getString(R.string.confirmation_is_success));

        binding.renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renew drops verification and returns to LoginActivity, finishing this screen.
                Intent i = new Intent(VerifyActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });

        binding.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateEmail();
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More than 5 means at least six characters: a 5-character entry shows the
                // CONFIRMATION_IS_WRONG error, while a 6-character entry sends the code.
                int pinLength = binding.txtPinEntry.getText().toString().length();
                if(pinLength > 5){
                    confirmEmail();
                }
                else{
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.CONFIRMATION_IS_WRONG.getValue());
                }
            }
        });

        // The pin field also confirms on its own once its entered listener fires with six or more
        // characters, so pressing next is not required.
        if (txtPinEntry != null){
            txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    if (str.toString().length() > 5){
                        confirmEmail();
                    }
                }
            });
        }
    }

    private void updateEmail(){
        binding.verifyProgressBar.setVisibility(View.VISIBLE);
        binding.nextButton.setEnabled(false);
        binding.resendButton.setEnabled(false);

        UpdateEmailRequest request = new UpdateEmailRequest();
        UpdateEmailData data = new UpdateEmailData();
        // The stored email goes with the sendAgain flag set to true; on success the same info
        // dialog shown at startup appears again.
        data.setEmail(AppPreferences.getEmail(getApplicationContext()));
        data.setSendAgain(true);
        request.setData(data);
        request.setToken(AppPreferences.getToken(getApplicationContext()));
        Call<UpdateEmailResponse> call = ApiRestClient.getApiService(this).updateEmail(request);
        call.enqueue(new Callback<UpdateEmailResponse>() {
            @Override
            public void onResponse(Call<UpdateEmailResponse> call, Response<UpdateEmailResponse> response) {
                binding.verifyProgressBar.setVisibility(View.GONE);
                binding.nextButton.setEnabled(true);
                binding.resendButton.setEnabled(true);
                if(response.isSuccessful()){
                    if(!response.body().isError()){
                        getInfoDialog(getResources().getString(R.string.confirmation_is_success));
                    }
                    else{
                        // The server's error code arrives as a string and is parsed with
                        // Integer.parseInt before it reaches the helper.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                }
                else{
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<UpdateEmailResponse> call, Throwable t) {
                // Network or conversion failures restore the same buttons and progress bar as
                // onResponse before the generic error is shown.
                t.printStackTrace();
                binding.nextButton.setEnabled(true);
                binding.resendButton.setEnabled(true);
                binding.verifyProgressBar.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    private void confirmEmail(){
        binding.verifyProgressBar.setVisibility(View.VISIBLE);
        binding.nextButton.setEnabled(false);
        binding.resendButton.setEnabled(false);

        ConfirmEmailRequest request = new ConfirmEmailRequest();
        ConfirmEmailData data = new ConfirmEmailData();
        data.setEmail(AppPreferences.getEmail(getApplicationContext()));
        // The code sent is the full text of the pin field at call time.
        data.setCode(binding.txtPinEntry.getText().toString());
        request.setData(data);
        request.setToken(AppPreferences.getToken(getApplicationContext()));
        Call<ConfirmEmailResponse> call = ApiRestClient.getApiService(this).confirmEmail(request);
        call.enqueue(new Callback<ConfirmEmailResponse>() {
            @Override
            public void onResponse(Call<ConfirmEmailResponse> call, Response<ConfirmEmailResponse> response) {
                    binding.verifyProgressBar.setVisibility(View.GONE);
                    binding.nextButton.setEnabled(true);
                    binding.resendButton.setEnabled(true);

                    if(response.isSuccessful()){
                        if(!response.body().isError()){
                            // On success the progress bar is shown again while MainActivity starts
                            // and the warning text is hidden; the broadcast then reaches receivers
                            // of finish_login_activity before this screen finishes.
                            binding.verifyProgressBar.setVisibility(View.VISIBLE);
                            binding.warningTv.setVisibility(View.GONE);
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            Intent sendAction = new Intent();
                            sendAction.setAction(getResources().getString(R.string.finish_login_activity));
                            LocalBroadcastManager.getInstance(VerifyActivity.this).sendBroadcast(sendAction);
                            finish();
                        }
                        else{
                            // When the server reports an error, the warning is shown and the pin
                            // field is cleared so a new code can be typed; the button and progress
                            // states repeat those set at the top of onResponse.
                            binding.verifyProgressBar.setVisibility(View.GONE);
                            binding.warningTv.setVisibility(View.VISIBLE);
                            binding.txtPinEntry.setText(null);
                            binding.nextButton.setEnabled(true);
                            binding.resendButton.setEnabled(true);
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    }
                    else{
                        binding.verifyProgressBar.setVisibility(View.GONE);
                        binding.warningTv.setVisibility(View.VISIBLE);
                        binding.txtPinEntry.setText(null);
                        binding.nextButton.setEnabled(true);
                        binding.resendButton.setEnabled(true);
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
            }

            @Override
            public void onFailure(Call<ConfirmEmailResponse> call, Throwable t) {
                t.printStackTrace();
                binding.nextButton.setEnabled(true);
                binding.resendButton.setEnabled(true);
                binding.verifyProgressBar.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * The dialog has only a Close button with a null listener, so pressing it just dismisses the
     * dialog.
     */
    public void getInfoDialog(String message){
        new android.app.AlertDialog.Builder(VerifyActivity.this)
                .setTitle("Başarılı")
                .setMessage(message)
                .setNegativeButton(getResources().getString(R.string.close), null)
                .show();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Hides the keyboard on any focus change, whether the view gained or lost focus.
        hideKeyboard(v);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is requested for the view's window token with flags 0.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
