/*
 * Registers a guest account from an email and password form and, on success, stores the returned
 * session values in preferences and opens MainActivity. onCreate wires this activity as the focus
 * listener for both fields and the container view, and as the click listener for the register
 * button. A click validates the email, builds the shared body field with the device's ANDROID_ID
 * as uuid and empty token, phone and name, checks connectivity and then calls register(), which
 * posts the body asynchronously. The register button is disabled at the start of each attempt and
 * re-enabled on every outcome, so a second press cannot start another request while one is
 * pending.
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
import com.torvato.biusta.api.register.RegisterBody;
import com.torvato.biusta.api.register.RegisterBodyData;
import com.torvato.biusta.api.register.RegisterResponse;
import com.torvato.biusta.databinding.GuestSignupLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuestSignupActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {
    private GuestSignupLayoutBinding binding;
    /**
     * Built at field initialisation with this activity; the offline, server-error and failure
     * paths report by passing an error code to this helper instead of building a dialog here.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * Request body of the latest valid click; onClick assigns it before calling register(), which
     * reads it, so register() must not run before a body exists.
     */
    private RegisterBody body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.guest_signup_layout);
        setSupportActionBar(binding.guestSignupToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.mailEditText.setOnFocusChangeListener(this);
        binding.passEditText.setOnFocusChangeListener(this);
        // Focus moving to the container view counts as leaving the fields, and onFocusChange hides
        // the soft keyboard in that case.
        binding.guestSignupContainerView.setOnFocusChangeListener(this);
        binding.guestRegisterButton.setOnClickListener(this);
        // Clearing the transformation method shows the button label as written instead of the
        // button's default all-caps text.
        binding.guestRegisterButton.setTransformationMethod(null);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the field that gained focus the purple border, hint colour and icon tint, and restores
     * the grey versions when it loses focus; the mail and password branches do the same work on
     * their own views.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.mailEditText:
                if (hasFocus) {
                    binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_border_background));
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkPurple));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkPurple), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.mailLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gray_border));
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBorderColor));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.buttonBorderColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.passEditText:
                if (hasFocus) {
                    binding.passwordLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.purple_border_background));
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorDarkPurple));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorDarkPurple), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.passwordLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.light_gray_border));
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.buttonBorderColor));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.buttonBorderColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.guestSignupContainerView:
                if (hasFocus) {
                    hideKeyboard(v);
                }

        }

    }

    /**
     * Hides the soft keyboard attached to v's window; flag 0 requests no special hide conditions.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guestRegisterButton:
                // Disabled first so repeated taps cannot start parallel attempts; the
                // invalid-email and offline branches below re-enable it themselves.
                binding.guestRegisterButton.setEnabled(false);
                // The email is trimmed before validation and the same trimmed text is sent, while
                // the password is sent exactly as typed, spaces included.
                if (!Validation.validateEmail(binding.mailEditText.getText().toString().trim())) {
                    InfoDialogFragment dialog = new InfoDialogFragment(GuestSignupActivity.this);
                    dialog.show();
                    // The text is set after show(), on the dialog instance that is already
                    // displayed.
                    dialog.changeDialogText(getResources().getString(R.string.email_format_error));
                    binding.guestRegisterButton.setEnabled(true);

                } else {
                    body = new RegisterBody();
                    RegisterBodyData data = new RegisterBodyData();
                    // ANDROID_ID identifies the device as the uuid; token, phone and name go out
                    // as empty strings.
                    body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID));
                    body.setToken("");
                    data.setEmail(binding.mailEditText.getText().toString().trim());
                    data.setPassword(binding.passEditText.getText().toString());
                    data.setPhone("");
                    data.setName("");
                    body.setData(data);
                    // Connectivity is checked only after the body is built; when offline the body
                    // stays assigned but no request is made.
                    if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        binding.guestRegisterButton.setEnabled(true);
                    } else {
                        register();
                    }
                }
        }
    }

    private void register() {
        binding.guestSignupProgress.setVisibility(View.VISIBLE);
        // Retrofit enqueues the call and runs the callbacks later on the main thread; both
        // callbacks hide the progress bar and re-enable the button before handling the outcome.
        ApiRestClient.getApiService(this).registerUser(body).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                binding.guestSignupProgress.setVisibility(View.GONE);
                binding.guestRegisterButton.setEnabled(true);
                if (response.isSuccessful()) {
                    // A 2xx response can still carry an application-level error flag; only when
                    // that flag is clear are the session values saved.
                    if(!response.body().isError()){
                       String newToken =  response.body().getData().getToken();
                        AppPreferences.setToken(GuestSignupActivity.this,newToken);
                        // The numeric user id is stored as its decimal string, for example 42
                        // becomes "42".
                        AppPreferences.setUserid(GuestSignupActivity.this,String.valueOf(response.body().getData().getUser().getId()));
                        // The stored email is the trimmed field text, as the request carried it.
                        AppPreferences.setEmail(GuestSignupActivity.this,binding.mailEditText.getText().toString().trim());
                        // The three consent flags of the returned user are copied into preferences
                        // as they arrive.
                        AppPreferences.setKaleSeramikKvkk(GuestSignupActivity.this, response.body().getData().getUser().getKaleSeramikKvkk());
                        AppPreferences.setIsAllowedIYSKaleSeramik(GuestSignupActivity.this, response.body().getData().getUser().getIsAllowedIYSKaleSeramik());
                        AppPreferences.setIsAllowedIYS(GuestSignupActivity.this, response.body().getData().getUser().getIsAllowedIYS());
                        Intent mainActivity = new Intent(getApplicationContext(), MainActivity.class);
                        // MainActivity is started with these task flags, and finish() then removes
                        // this screen so back does not return to the form.
                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(mainActivity);
                        finish();
                    }
                    else {
                        // The server sends its error code as a string; parseInt turns "12" into 12
                        // and throws NumberFormatException on non-numeric text.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }

                } else {
                    // Every non-2xx HTTP status is reported as the same generic error.
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // Network or conversion failures restore the form the same way a response does,
                // then report the generic error.
                binding.guestRegisterButton.setEnabled(true);
                binding.guestSignupProgress.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    /**
     * Shows an info dialog with the given message, using the same show-then-set-text order as the
     * email check in onClick.
     */
    public void getErrorDialog(String message) {
        InfoDialogFragment dialog = new InfoDialogFragment(GuestSignupActivity.this);
        dialog.show();
        dialog.changeDialogText(message);
    }

}
