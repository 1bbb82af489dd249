/*
 * Lets a logged-in user change the account password, or ask the server for a password reset.
 * onClick runs the save button through local checks first: both passwords must have at least 8
 * characters after trimming, and the network must be available. It then calls changePassword,
 * which posts the stored token, the device ANDROID_ID and the three entered strings, but only when
 * a token is stored. The reset link asks for confirmation in an AlertDialog, and
 * sendPasswordRequest then posts the stored email. Both requests disable the save button and reset
 * link and show the progress view until their Retrofit callback restores them and shows a result.
 */
package com.torvato.biusta.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.changepassword.ChangePassBody;
import com.torvato.biusta.api.changepassword.ChangePassBodyData;
import com.torvato.biusta.api.changepassword.ChangePassResponse;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBodyData;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordResponse;
import com.torvato.biusta.databinding.ChangePasswordLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Built in onCreate from change_password_layout; every view access goes through it, so nothing
     * may touch it before onCreate runs.
     */
    private ChangePasswordLayoutBinding binding;
    //region VARIABLES
    private String currentPass;
    /**
     * Trimmed inputs captured on each save click; changePassword reads these fields rather than
     * the views, so it sends exactly the strings that passed validation.
     */
    private String newPass;
    private String newPassRepeat;

    private ErrorDialogHelper dialogHelper;

    {
        // Instance initializer, so the helper exists from construction, before onCreate, and
        // receives the activity itself.
        dialogHelper = new ErrorDialogHelper(this);
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_password_layout);

        //Setup Toolbar
        setSupportActionBar(binding.changePasswordToolbar);
        // getSupportActionBar is non-null only because setSupportActionBar ran on the line before;
        // the up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.passSaveButton.setOnClickListener(this);
        // A null transformation method shows the button text as written instead of the theme's
        // all-caps form.
        binding.passSaveButton.setTransformationMethod(null);

        // The reset link shares onClick with the save button and is told apart by view id.
        binding.passWordRequestContainer.setOnClickListener(this);

        //Hide keyboard on change focus
        binding.changePassContainerView.setOnFocusChangeListener(this);
    }

    /**
     * Handle back button in Toolbar
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar up arrow; finishing just closes the screen without sending
        // anything, and other items go to the superclass.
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
            case R.id.passSaveButton:

                currentPass = binding.currentPasswordTv.getText().toString().trim();
                newPass = binding.newPasswordTv.getText().toString().trim();
                newPassRepeat = binding.newPasswordRepeatTv.getText().toString().trim();

                // Disabled before validating so a second tap cannot start a parallel request;
                // every rejecting branch re-enables both, while the accepted branch leaves them
                // off until a callback runs.
                binding.passSaveButton.setEnabled(false);
                binding.passWordRequestContainer.setEnabled(false);

                // Example: "  abc1234  " trims to "abc1234", which has length 7 and is rejected
                // with the password_is_not_valid text.
                if (currentPass.length() < 8) {
                    getErrorDialog(getResources().getString(R.string.password_is_not_valid));
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                } else if (newPass.length() < 8) {
                    getErrorDialog(getResources().getString(R.string.new_password_error));
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                } else if (currentPass.isEmpty() || newPass.isEmpty() || newPassRepeat.isEmpty()) {
                    // Reached only when both passwords already have 8 or more characters, so here
                    // only an empty repeat field triggers the empty-cells message.
                    getErrorDialog(getResources().getString(R.string.check_empty_cells));
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                } else if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                    // The no-network case hands the INTERNET_CONNECTION code to the shared error
                    // helper instead of opening an InfoDialogFragment.
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                } else {
                    changePassword();
                }
                break;

            case R.id.passWordRequestContainer:
                // Reset first asks for confirmation; No has a null listener, so it only dismisses,
                // and the network check runs only after Yes.
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setTitle(R.string.reset_pass);
                adb.setMessage(R.string.reset_pass_txt);
                adb.setNegativeButton(getResources().getString(R.string.no), null);
                adb.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        } else {
                            sendPasswordRequest();
                        }
                    }
                });
                adb.show();
                break;
        }
    }

    private void changePassword() {
        // The progress view is shown before the token check, and the request below is built and
        // sent only when a token is stored.
        binding.changePassProgress.setVisibility(View.VISIBLE);
        String token = AppPreferences.getToken(this);
        if (token != null) {
            binding.passSaveButton.setEnabled(false);
            binding.passWordRequestContainer.setEnabled(false);
            ChangePassBody passBody = new ChangePassBody();
            passBody.setToken(token);
            // The device's ANDROID_ID is sent as the uuid alongside the session token.
            passBody.setUuid(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            ChangePassBodyData changePassBodyData = new ChangePassBodyData();
            changePassBodyData.setPassword(currentPass);
            changePassBodyData.setNewPassword(newPass);
            changePassBodyData.setNewPasswordRepeat(newPassRepeat);
            passBody.setData(changePassBodyData);
            // enqueue runs the call asynchronously; Retrofit on Android delivers these callbacks
            // on the main thread, which is why they can touch views directly.
            ApiRestClient.getApiService(ChangePasswordActivity.this).changePassword(passBody).enqueue(new Callback<ChangePassResponse>() {
                @Override
                public void onResponse(Call<ChangePassResponse> call, Response<ChangePassResponse> response) {
                    binding.changePassProgress.setVisibility(View.GONE);
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                    // Three outcomes: a 2xx reply with isError false shows the success dialog; a
                    // 2xx reply with isError true parses the server's error code string as a
                    // decimal int for the helper; any other HTTP status maps to
                    // SOMETHING_WENT_WRONG.
                    if (response.isSuccessful()) {
                        if (!response.body().isError()) {
                            getInfoDialog(getResources().getString(R.string.pass_change_success));
                        } else {
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<ChangePassResponse> call, Throwable t) {
                    // Reached when no HTTP reply was obtained or it could not be converted; the
                    // same controls are restored as in onResponse.
                    binding.passSaveButton.setEnabled(true);
                    binding.passWordRequestContainer.setEnabled(true);
                    binding.changePassProgress.setVisibility(View.GONE);
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    /**
     * Needs no token: only the uuid and the email saved in AppPreferences are sent, and success
     * shows the change_pass_demand text.
     */
    private void sendPasswordRequest() {
        binding.changePassProgress.setVisibility(View.VISIBLE);
        binding.passSaveButton.setEnabled(false);
        binding.passWordRequestContainer.setEnabled(false);
        ForgotPasswordBody body = new ForgotPasswordBody();
        ForgotPasswordBodyData bodyData = new ForgotPasswordBodyData();
        body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        bodyData.setEmail(AppPreferences.getEmail(this));
        body.setData(bodyData);
        ApiRestClient.getApiService(ChangePasswordActivity.this).forgotPassword(body).enqueue(new Callback<ForgotPasswordResponse>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                binding.changePassProgress.setVisibility(View.GONE);
                binding.passSaveButton.setEnabled(true);
                binding.passWordRequestContainer.setEnabled(true);
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        getInfoDialog(getResources().getString(R.string.change_pass_demand));
                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                binding.passSaveButton.setEnabled(true);
                binding.passWordRequestContainer.setEnabled(true);
                binding.changePassProgress.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Differs from getInfoDialog only in which dialog method sets the text; in both, the text is
     * set after show() has been called.
     */
    private void getErrorDialog(String message) {
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeDialogText(message);
    }

    public void getInfoDialog(String message) {
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeIconAndText(message);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.changePassContainerView:
                // When the container itself takes focus, the soft keyboard is dismissed using that
                // container's window token.
                if (hasFocus) hideKeyboard(v);
        }

    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
