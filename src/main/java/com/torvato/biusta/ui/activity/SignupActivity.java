/*
 * Registration screen that checks a name, a masked phone number, an email, two password fields and
 * consent switches, then posts a RegisterBody to the API. On success it saves the returned token
 * and user fields to AppPreferences and opens VerifyActivity. It then sends a local broadcast
 * whose action is the finish_login_activity string and closes itself. It also animates the form in
 * after the first layout and recolours each field's hint and icon as focus changes. Parts of two
 * terms texts become links that open WebViewActivity. The phone reaches the request only through
 * phoneStr, which the mask listener rewrites on every edit.
 */
package com.torvato.biusta.ui.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.register.RegisterBody;
import com.torvato.biusta.api.register.RegisterBodyData;
import com.torvato.biusta.api.register.RegisterResponse;
import com.torvato.biusta.databinding.SignupLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {

    private SignupLayoutBinding binding;
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * Order matters: addViewsToList adds views top to bottom, and startAnimation staggers them in
     * that order.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Built in onClick just before register() is called; register reads it, so it must not run
     * before onClick has set it.
     */
    private RegisterBody body;
    /**
     * Starts empty, so checkPhoneFormat sees "" until the user types. With the mask below, typing
     * 5321234567 shows "+90 (532) 123 45 67", and only the bracketed digits are stored here.
     */
    private String phoneStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,  R.layout.signup_layout);
        setSupportActionBar(binding.signupToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Waiting for the first layout means views have their final positions before the animation
        // starts. Removing the listener first makes the animation run once, not on every relayout.
        binding.signupContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after onCreate has returned, so addViewsToList has already filled
                // viewArrayList.
                binding.signupContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startAnimation();
            }
        });

        // The container gets the same listener so that focusing it hides the keyboard (see
        // onFocusChange).
        binding.signupContainerView.setOnFocusChangeListener(this);
        binding.mailEditText.setOnFocusChangeListener(this);
        binding.nameSurnameEt.setOnFocusChangeListener(this);
        binding.phoneEt.setOnFocusChangeListener(this);
        binding.passEditText.setOnFocusChangeListener(this);
        binding.registerButton.setOnClickListener(this);
        // A null transformation turns off the button's default all-caps text, so the label shows
        // as written in resources.
        binding.registerButton.setTransformationMethod(null);

        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "+90 ([000]) [000] [00] [00]",
                false,
                binding.phoneEt,
                null,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull String extractedValue) {
                        phoneStr = extractedValue;
                    }
                }
        );
        // The mask listener has to be attached as a TextWatcher or it never formats input or
        // reports values.
        binding.phoneEt.addTextChangedListener(listener);
        addViewsToList();
        MakeSpannableTerms1();
        MakeSpannableTerms2();
    }

    /**
     * Offsets are fixed character positions in the terms1 string and are end-exclusive. Bold
     * covers 0–23 and 23–51, link 0 covers 2–17 and link 1 covers 23–51. If the text changes or is
     * translated, these numbers must change too. setSpan throws if the text is shorter than 51
     * characters.
     */
    private void MakeSpannableTerms1() {
        SpannableString s = new SpannableString(getString(R.string.terms1));
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), 23, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan myClickableSpan1 = new MyClickableSpan(0);
        ClickableSpan myClickableSpan2 = new MyClickableSpan(1);
        s.setSpan(myClickableSpan1, 2, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(myClickableSpan2, 23, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terms1.setText(s);
        // LinkMovementMethod is required, or taps never reach the ClickableSpan's onClick.
        binding.terms1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One range, 42–46, is both bold and link index 2. The same offset rule applies to the terms2
     * text.
     */
    private void MakeSpannableTerms2() {
        SpannableString s = new SpannableString(getString(R.string.terms2));
        StyleSpan boldface = new StyleSpan(Typeface.BOLD);
        s.setSpan(boldface, 42, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan myClickableSpan1 = new MyClickableSpan(2);
        s.setSpan(myClickableSpan1, 42, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terms2.setText(s);
        binding.terms2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addViewsToList() {
        viewArrayList.add(binding.ustaLogoIv);
        viewArrayList.add(binding.termsContainer);
        viewArrayList.add(binding.nameSurnameContainer);
        viewArrayList.add(binding.phoneContainer);
        viewArrayList.add(binding.mailContainer);
        viewArrayList.add(binding.passContainer);
        viewArrayList.add(binding.pass2Container);
        viewArrayList.add(binding.infoContainer);
        viewArrayList.add(binding.registerButton);
        viewArrayList.add(binding.signupMembershipTv);
    }

    /**
     * Delays start at 300 ms and grow by 100 ms per view, so the ten views start at 300, 400 …
     * 1200 ms. Each view fades to full opacity, and then() chains a 300 ms move 200 pixels up from
     * the translationY it had when the animation was set up.
     */
    private void startAnimation() {
        long animationDelay = 300;
        for(View view: viewArrayList) {
            AdditiveAnimator.animate(view)
                    .setDuration(300)
                    .setStartDelay(animationDelay)
                    .withLayer()
                    .alpha(1)
                    .then()
                    .translationY(view.getTranslationY() - 200)
                    .setDuration(300)
                    .withLayer()
                    .setStartDelay(animationDelay)
                    .start();

            animationDelay += 100;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each field case sets its hint and icon tint to white on focus and back to loginHintColor
        // on blur. The container case only hides the keyboard when it gains focus.
        switch (v.getId()) {
            case R.id.nameSurnameEt:
                if (hasFocus) {
                    binding.nameSurnameEt.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
                    binding.nameSurnameIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.nameSurnameEt.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.loginHintColor));
                    binding.nameSurnameIcon.setColorFilter(ContextCompat.getColor(this, R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.phoneEt:
                if (hasFocus) {
                    binding.phoneEt.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
                    binding.phoneIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.phoneEt.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.loginHintColor));
                    binding.phoneIcon.setColorFilter(ContextCompat.getColor(this, R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.mailEditText:
                if (hasFocus) {
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.loginHintColor));
                    binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.passEditText:
                if (hasFocus) {
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
                } else {
                    binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.loginHintColor));
                    binding.passwordIcon.setColorFilter(ContextCompat.getColor(this, R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
                }
                break;
            case R.id.signupContainerView:
                if(hasFocus) {
                    hideKeyboard(v);
                }
        }
    }

    /**
     * The index chooses the page: 0 and 1 come from terms1 and 2 from terms2, and any other value
     * does nothing.
     */
    class MyClickableSpan extends ClickableSpan {
        int index;

        public MyClickableSpan(int index) {
            this.index =  index;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if(index == 0) {
                Intent intent = new Intent(SignupActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://www.service.example/#/user-agreement");
                startActivity(intent);
            }
            else if(index == 1) {
                Intent intent = new Intent(SignupActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://service.example/#/privacy");
                startActivity(intent);
            } else if(index == 2) {
                Intent intent = new Intent(SignupActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://service.example/#/kvkk");
                startActivity(intent);
            }
        }

        /**
         * The override does not call super, so the span draws with neither an underline nor the
         * default link colour. The text keeps the TextView's own colour and the bold span.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerButton:
                // Disabled first so repeated taps cannot send twice. Each rejected branch
                // re-enables it, and after a send the register callbacks re-enable it.
                binding.registerButton.setEnabled(false);


                // Both checks are computed up front but reported in a fixed order: name, phone,
                // email, password match, length, consent. Only the first failure shows a dialog.
                // For example, "abcdefgh" against "abcdefg" reports the mismatch, not the length.
                boolean mailFormatCheck = Validation.validateEmail(binding.mailEditText.getText().toString().trim());
                boolean phoneformatCheck = Validation.checkPhoneFormat(phoneStr);

                if(binding.nameSurnameEt.getText().toString().trim().isEmpty()){
                    getErrorDialog(getResources().getString(R.string.check_empty_cells));
                    binding.registerButton.setEnabled(true);
                }
                else if(!phoneformatCheck) {
                    getErrorDialog(getResources().getString(R.string.check_phone));
                    binding.registerButton.setEnabled(true);
                }
                else if(!mailFormatCheck) {
                    getErrorDialog(getResources().getString(R.string.email_format_error));
                    binding.registerButton.setEnabled(true);
                }
                else if (!binding.passEditText.getText().toString().equals(binding.passEdit2Text.getText().toString())) {
                    getErrorDialog(getResources().getString(R.string.password_match_error));
                    binding.registerButton.setEnabled(true);
                } else if(binding.passEditText.getText().length() < 8 || binding.passEdit2Text.getText().length() < 8) {
                    getErrorDialog(getResources().getString(R.string.password_is_not_valid));
                    binding.registerButton.setEnabled(true);
                }
                else if(!binding.terms1.isChecked() || !binding.terms2.isChecked()) {
                    getErrorDialog(getString(R.string.check_membership_switch));
                    binding.registerButton.setEnabled(true);
                } else {
                    body = new RegisterBody();
                    RegisterBodyData data = new RegisterBodyData();

                    body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                    // The token is empty because no session exists before sign-up; the response
                    // supplies one.
                    body.setToken("");

                    data.setEmail(binding.mailEditText.getText().toString().trim());
                    // The password is sent as typed, while the email, phone and name are trimmed.
                    data.setPassword(binding.passEditText.getText().toString());
                    data.setIsAllowedIYS(binding.terms3.isChecked());
                    data.setPhone(phoneStr.trim());
                    data.setName(binding.nameSurnameEt.getText().toString().trim());

                    body.setData(data);
                    // The network check comes after validation, so an offline user still sees form
                    // errors first. Going offline leaves body built and re-enables the button.
                    if(!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        binding.registerButton.setEnabled(true);
                    }
                    else {
                        register();
                    }
                }
        }
    }

    private void register() {
        binding.registerProgressBar.setVisibility(View.VISIBLE);
        Call<RegisterResponse> call = ApiRestClient.getApiService(this).registerUser(body);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // Cleared on every server response before the outcome is checked, so an error
                // dialog never leaves the form locked.
                binding.registerProgressBar.setVisibility(View.GONE);
                binding.registerButton.setEnabled(true);
                if(response.isSuccessful()) {
                    if(!response.body().isError()) {
                        // Every value saved here except the email comes from the response. The
                        // token is saved first, and VerifyActivity opens only after all values are
                        // saved.
                        AppPreferences.setToken(SignupActivity.this, response.body().getData().getToken());
                        AppPreferences.setUserid(SignupActivity.this, String.valueOf(response.body().getData().getUser().getId()));
                        AppPreferences.setPhone(SignupActivity.this, response.body().getData().getUser().getPhone());
                        AppPreferences.setAvatar(SignupActivity.this, response.body().getData().getUser().getAvatar());
                        AppPreferences.setNameSurname(SignupActivity.this, response.body().getData().getUser().getFullname());
                        // The email is taken from the input field, trimmed the same way as in the
                        // request, not from the response.
                        AppPreferences.setEmail(SignupActivity.this, binding.mailEditText.getText().toString().trim());
                        AppPreferences.setEmailConfirmed(SignupActivity.this, response.body().getData().getUser().getIsEmailConfirmed());
                        AppPreferences.setKaleSeramikKvkk(SignupActivity.this, response.body().getData().getUser().getKaleSeramikKvkk());
                        AppPreferences.setIsAllowedIYSKaleSeramik(SignupActivity.this, response.body().getData().getUser().getIsAllowedIYSKaleSeramik());
                        AppPreferences.setIsAllowedIYS(SignupActivity.this, response.body().getData().getUser().getIsAllowedIYS());

                        startActivity(new Intent(getApplicationContext(), VerifyActivity.class));
                        Intent intent = new Intent();
                        intent.setAction(getResources().getString(R.string.finish_login_activity));
                        // LocalBroadcastManager delivers only inside this app's process, to
                        // receivers registered for this action string.
                        LocalBroadcastManager.getInstance(SignupActivity.this).sendBroadcast(intent);
                        finish();
                    }  else {
                        // The server's error code arrives as a string and is parsed to an int for
                        // the dialog helper.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                binding.registerButton.setEnabled(true);
                binding.registerProgressBar.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened; the window token must belong to a view
        // attached to this window.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void getErrorDialog(String errorMsg) {
        InfoDialogFragment dialog = new InfoDialogFragment(SignupActivity.this);
        // The dialog is shown before its text is set, so changeDialogText acts on a dialog that is
        // already visible.
        dialog.show();
        dialog.changeDialogText(errorMsg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up and Back both return RESULT_OK with no data, not the default RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this replaces the default Back handling with setting the result
        // and finishing.
        setResult(RESULT_OK);
        finish();
    }
}
