/*
 * Signs a guest in with email and password and opens the main screen. A login-button click trims
 * and validates the email, builds a request with the device's Android ID, an empty token and the
 * credentials, checks for a network and sends it without blocking. On success the token, the
 * user's profile fields, consent flags and job counts are stored in AppPreferences before
 * MainActivity starts and this activity finishes. The login button is disabled during an attempt
 * and re-enabled in every branch that ends it. Focus changes restyle the email and password
 * fields, focus on the container hides the keyboard, and the forgot-password text opens
 * GuestChangePassword.
 */
package com.torvato.biusta.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torvato.biusta.api.login.LoginBody;
import com.torvato.biusta.api.login.LoginBodyData;
import com.torvato.biusta.api.login.LoginJobCounts;
import com.torvato.biusta.api.login.LoginResponse;
import com.torvato.biusta.api.login.LoginResponseUser;
import com.torvato.biusta.databinding.GuestLoginLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestLoginActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Set in onCreate and shared by the focus, click and network callback handlers.
     */
    private GuestLoginLayoutBinding binding;
    /**
     * Filled by onClick just before login() reads it.
     */
    private LoginBody body;
    /**
     * Receives an error code in each failure branch of the click handler and the network
     * callbacks.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding use; it inflates the layout, attaches it and returns the
        // binding.
        binding  = DataBindingUtil.setContentView(this, R.layout.guest_login_layout);
        setSupportActionBar(binding.guestLoginToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.mailEditText.setOnFocusChangeListener(this);
        binding.passEditText.setOnFocusChangeListener(this);
        // Focus on the container view is only used to hide the keyboard, which lets a tap outside
        // the fields close it.
        binding.guestLoginContainerView.setOnFocusChangeListener(this);
        binding.guestloginButton.setOnClickListener(this);
        // With no transformation method, the button text is shown as written instead of being
        // transformed, for example to all caps.
        binding.guestloginButton.setTransformationMethod(null);
        // The forgot-password text shares this click listener; onClick tells it apart by view id.
        binding.forgotPasswordTv.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow, turned on in onCreate, finishes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each input field swaps its border, hint colour and icon tint when it gains or loses
        // focus; the two field branches match, except that the keyboard is hidden only from the
        // container branch.
        switch (v.getId()){
            case R.id.mailEditText:
                if (hasFocus){
                    binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_border_background));
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkPurple));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkPurple), PorterDuff.Mode.SRC_IN);
                }else {
                    binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gray_border));
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBorderColor));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.buttonBorderColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.passEditText:
                if (hasFocus){
                    binding.passwordLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_border_background));
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkPurple));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkPurple), PorterDuff.Mode.SRC_IN);
                }else {
                    binding.passwordLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gray_border));
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBorderColor));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.buttonBorderColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.guestLoginContainerView:
                if (hasFocus){
                    // The keyboard is hidden only when the container gains focus, not when a field
                    // loses it.
                    hideKeyboard(v);
                }
                break;
        }
    }
    public void hideKeyboard(View view) {
        // Uses the view's window token to find the window whose soft keyboard is dismissed; flag 0
        // means no extra conditions.
        InputMethodManager imm = (InputMethodManager)getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.forgotPasswordTv:
                startActivity(new Intent(getApplicationContext(), GuestChangePassword.class));
                break;
            case R.id.guestloginButton:
                boolean isEmailCorrect = Validation.validateEmail(binding.mailEditText.getText().toString().trim());
                // Disabled before any branching; the invalid, no-network and both callback paths
                // turn it back on.
                binding.guestloginButton.setEnabled(false);
                if (!isEmailCorrect){
                    InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
                    infoDialogFragment.show();
                    infoDialogFragment.changeDialogText(getResources().getString(R.string.email_format_error));
                    binding.guestloginButton.setEnabled(true);
                }else {
                    body = new LoginBody();
                    LoginBodyData bodyData = new LoginBodyData();
                    // Sends the device's Android ID as the request's uuid, as on the
                    // password-reset screen.
                    body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    body.setToken("");
                    bodyData.setEmail(binding.mailEditText.getText().toString().trim());
                    // The password is sent exactly as typed, with no trimming and no format check.
                    bodyData.setPassword(binding.passEditText.getText().toString());
                    body.setData(bodyData);
                    // With no network the body is already built but is not sent, and the
                    // connection error is reported instead.
                    if (!DeviceHelper.isNetworkAvailable(getApplicationContext())){
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        binding.guestloginButton.setEnabled(true);
                    }else {
                        login();
                    }
                }
                break;
        }
    }

    /**
     * Servise istek atılıp giriş yapılması sağlanıyor
     */
    private void login() {
        // The spinner is shown here and hidden in both callbacks.
        binding.guestLoginProgress.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread, and Retrofit on Android posts both callbacks
        // to the main thread, so they can update views.
        ApiRestClient.getApiService(this)
                .loginUser(body)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        binding.guestLoginProgress.setVisibility(View.GONE);
                        binding.guestloginButton.setEnabled(true);
                        if (response.isSuccessful()){
                            // The HTTP status must be 2xx and the body's error flag must be false
                            // before any user data is stored.
                            if (!response.body().isError()){
                                LoginResponseUser user = response.body().getData().getUser();
                                LoginJobCounts jobCounts = response.body().getData().getCounts();
                                // Every preference is written before MainActivity starts, so it
                                // can read the new session values.
                                AppPreferences.setToken(GuestLoginActivity.this, response.body().getData().getToken());
                                // The numeric user id is stored as a string.
                                AppPreferences.setUserid(GuestLoginActivity.this, String.valueOf(user.getId()));
                                AppPreferences.setPhone(GuestLoginActivity.this, user.getPhone());
                                AppPreferences.setAvatar(GuestLoginActivity.this, user.getAvatar());
                                AppPreferences.setNameSurname(GuestLoginActivity.this, user.getFullname());
                                // Read from the field again and trimmed like the request body.
                                AppPreferences.setEmail(GuestLoginActivity.this, binding.mailEditText.getText().toString().trim());
                                AppPreferences.setOnGoingJobsCount(GuestLoginActivity.this, jobCounts.getOngoing());
                                AppPreferences.setOldJobsCount(GuestLoginActivity.this, jobCounts.getOld());
                                AppPreferences.setKaleSeramikKvkk(GuestLoginActivity.this, user.getKaleSeramikKvkk());
                                AppPreferences.setIsAllowedIYSKaleSeramik(GuestLoginActivity.this, user.getIsAllowedIYSKaleSeramik());
                                AppPreferences.setIsAllowedIYS(GuestLoginActivity.this, user.getIsAllowedIYS());
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                // CLEAR_TOP removes any activities above an existing MainActivity
                                // in the task; finish() below then takes this screen off the back
                                // stack so Back does not return to login.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                finish();
                            }else {
                                // The server's error code comes as a string and is parsed into the
                                // int the dialog helper expects.
                                dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                            }
                        }else {
                            // Any non-2xx status is shown as the generic error.
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // Reached when no HTTP response arrives; it resets the button and spinner
                        // just as onResponse does.
                        binding.guestloginButton.setEnabled(true);
                        binding.guestLoginProgress.setVisibility(View.GONE);
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                });
    }

    /**
     * Shows the given text in an info dialog with changeDialogText, the same way the invalid-email
     * branch does.
     */
    public void getErrorDialog(String errorDialogText){
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeDialogText(errorDialogText);
    }

}
