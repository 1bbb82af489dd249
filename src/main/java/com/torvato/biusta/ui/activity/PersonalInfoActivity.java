/*
 * Collects a user's name, phone, email and consent switches, then either registers a new account
 * or updates an existing one through the REST API. Which one happens depends on whether a token is
 * stored in AppPreferences. onCreate wires the masked phone field, prefills the form from
 * preferences and builds consent texts with tappable parts that open WebViewActivity. A tap on the
 * save button runs the form checks in onClick and hands off to registerOperation or
 * updatePersonalInformation. Their Retrofit callbacks write the accepted values back to
 * AppPreferences. The digit-only phone value lives in phoneStr, which the mask listener fills and
 * which every check and request reads.
 */
package com.torvato.biusta.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.login.LoginResponseUser;
import com.torvato.biusta.api.register.RegisterBody;
import com.torvato.biusta.api.register.RegisterBodyData;
import com.torvato.biusta.api.register.RegisterResponse;
import com.torvato.biusta.api.updateinfo.UpdateInfoBody;
import com.torvato.biusta.api.updateinfo.UpdateInfoBodyData;
import com.torvato.biusta.api.updateinfo.UpdateInfoResponse;
import com.torvato.biusta.databinding.PersonalInfoLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own focus listener for the container view and its own click listener; onClick
 * handles both the save button and membershipTv.
 */
public class PersonalInfoActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate by DataBindingUtil; every handler and network callback reaches the
     * views through it, so nothing may use it before setContentView has run.
     */
    private PersonalInfoLayoutBinding binding;

    /**
     * Reports numeric error codes for the no-network and failed-response cases; the register error
     * branch builds a separate local instance instead of using this one.
     */
    private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
    /**
     * True only when the screen was opened with a toolbarName extra while a token exists; it makes
     * a successful update finish with RESULT_OK instead of showing the success dialog.
     */
    private boolean demandCreateUpdateInfo;
    /**
     * Holds only the digits the phone mask extracts, without the fixed leading 0, parentheses or
     * spaces; it stays empty until digits are entered, and the save check treats that as a missing
     * phone.
     */
    private String phoneStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view setup below, which all goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.personal_info_layout);
        setSupportActionBar(binding.personalInfoToolbar);
        // Turns on the toolbar up arrow, whose tap reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.personalInfoContainerView.setOnFocusChangeListener(this);
        binding.saveInfoButton.setOnClickListener(this);
        // Removing the transformation method stops the button's default all-caps rendering, so the
        // label shows as written in the resource.
        binding.saveInfoButton.setTransformationMethod(null);


        // For job type 5 only, the two extra consent switches become visible; the save check for
        // that job also requires kaleterms5 to be on.
        if (WorkDataHelper.getInstance().getJobType() == 5) {
            binding.kaleterms4.setVisibility(View.VISIBLE);
            binding.kaleterms5.setVisibility(View.VISIBLE);
        }

        //Phone Mask
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "0 ([000]) [000] [00] [00]",
                false,
                binding.phoneEt,
                null,
                new MaskedTextChangedListener.ValueListener() {

                    @Override
                    public void onTextChanged(boolean maskFilled, final String extractedValue) {
                        // In the mask, the leading 0, parentheses and spaces are fixed text and
                        // each bracketed 0 is a required digit. A full entry such as 0 (555) 123
                        // 45 67 therefore yields extractedValue 5551234567, ten digits, which is
                        // the length checkPhoneFormat demands. The false argument turns off
                        // autocompletion.
                        phoneStr = extractedValue;

                    }
                }
        );
        // The listener is attached before getExistingInformation runs. A stored phone set into the
        // field then passes through the mask and fills phoneStr, so a user who saves without
        // touching the field still passes the empty-phone check.
        binding.phoneEt.addTextChangedListener(listener);
        // Mask listener above
        getExistingInformation();
        // An empty stored token means no account yet, so the membership and password fields are
        // shown for registration. With a token, the password field is hidden, terms1 and terms2
        // are pre-checked and the optional switches are restored from preferences.
        if ("".equals(AppPreferences.getToken(this))) {
            binding.membershipContainer.setVisibility(View.VISIBLE);
            binding.passwordContainer.setVisibility(View.VISIBLE);
        } else {
            binding.passwordContainer.setVisibility(View.GONE);
            binding.terms1.setChecked(true);
            binding.terms2.setChecked(true);
            binding.terms3.setChecked(AppPreferences.getIsAllowedIYS(PersonalInfoActivity.this));
            binding.kaleterms4.setChecked(AppPreferences.getIsAllowedIYSKaleSeramik(PersonalInfoActivity.this));
            binding.kaleterms5.setChecked(AppPreferences.getKaleSeramikKvkk(PersonalInfoActivity.this));
        }

        // A toolbarName extra sets the title from the extra and relabels the button as next; with
        // a token present it also enables the finish-on-success behaviour through
        // demandCreateUpdateInfo.
        if (getIntent().hasExtra("toolbarName")) {
            binding.toolbarNameTv.setText(getIntent().getStringExtra("toolbarName"));
            binding.saveInfoButton.setText(getResources().getString(R.string.next));
            if (AppPreferences.hasToken(PersonalInfoActivity.this)) {
                demandCreateUpdateInfo = true;
                // Each stored value is written into its field only when it is not empty, leaving
                // the field as it was otherwise.
                if (!AppPreferences.getNameSurname(this).isEmpty())
                    binding.nameSurnameEt.setText(AppPreferences.getNameSurname(this));
                if (!AppPreferences.getPhone(this).isEmpty())
                    binding.phoneEt.setText(AppPreferences.getPhone(PersonalInfoActivity.this));
                if (!AppPreferences.getEmail(this).isEmpty())
                    binding.emailEt.setText(AppPreferences.getEmail(PersonalInfoActivity.this));
            }
        }
        // Each builder applies fixed character offsets to its string resource. Changing that text,
        // including translations, needs the offsets checked, and an end offset past the string's
        // length makes setSpan throw IndexOutOfBoundsException.
        MakeSpannableTerms1();
        MakeSpannableTerms2();
        MakeSpannableTerms3();
        MakeSpannableTerms4();
        MakeSpannableTerms5();
    }

    /**
     * Bolds characters 0–17 and 21–51 of terms1, makes 2–17 open page 0 and makes 21–51 open page
     * 1. The end offsets are exclusive, so the first link covers characters 2 through 16, and the
     * first two bold characters are not tappable.
     */
    private void MakeSpannableTerms1() {
        String txt = getString(R.string.terms1);
        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan2, 21, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web1 = new PersonalInfoActivity.MyClickableSpan(0);
        spannableString.setSpan(web1, 2, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web2 = new PersonalInfoActivity.MyClickableSpan(1);
        spannableString.setSpan(web2, 21, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terms1.setText(spannableString);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it
        // onClick never fires.
        binding.terms1.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Same pattern with one link: characters 0–8 are bold and 2–8 open page 2, leaving the first
     * two bold characters untappable.
     */
    private void MakeSpannableTerms2() {
        String txt = getString(R.string.terms2ustabul);
        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web1 = new PersonalInfoActivity.MyClickableSpan(2);
        spannableString.setSpan(web1, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terms2.setText(spannableString);
        binding.terms2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bold covers characters 0–8, while the link to page 3 starts at offset 3 and so skips the
     * first three characters.
     */
    private void MakeSpannableTerms3() {
        String txt = getString(R.string.terms3ustabul);
        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web1 = new PersonalInfoActivity.MyClickableSpan(3);
        spannableString.setSpan(web1, 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.terms3.setText(spannableString);
        binding.terms3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bold covers characters 0–11 of kaleterms4, and characters 3–11 open page 4.
     */
    private void MakeSpannableTerms4() {
        String txt = getString(R.string.kaleterms4);
        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web1 = new PersonalInfoActivity.MyClickableSpan(4);
        spannableString.setSpan(web1, 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.kaleterms4.setText(spannableString);
        binding.kaleterms4.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Mirrors the previous builder on kaleterms5, with characters 3–11 opening page 5.
     */
    private void MakeSpannableTerms5() {
        String txt = getString(R.string.kaleterms5);
        SpannableString spannableString = new SpannableString(txt);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PersonalInfoActivity.MyClickableSpan web1 = new PersonalInfoActivity.MyClickableSpan(5);
        spannableString.setSpan(web1, 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.kaleterms5.setText(spannableString);
        binding.kaleterms5.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * A tappable span whose index picks what WebViewActivity receives in its weblink extra.
     * Indices 0 to 2 pass full web addresses, 3 to 5 pass the keys terms3, terms4 and terms5, and
     * any other index does nothing. As an inner class it can start activities from the enclosing
     * activity.
     */
    class MyClickableSpan extends ClickableSpan {

        int index;

        public MyClickableSpan(int i) {
            index = i;
        }

        @Override
        public void onClick(View widget) {
            if (index == 0) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://www.biusta.com.tr/#/user-agreement");
                startActivity(intent);
            } else if (index == 1) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://biusta.com.tr/#/privacy");
                startActivity(intent);
            } else if (index == 2) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://biusta.com.tr/#/kvkk");
                startActivity(intent);
            } else if (index == 3) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "terms3");
                startActivity(intent);
            } else if (index == 4) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "terms4");
                startActivity(intent);
            } else if (index == 5) {
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "terms5");
                startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Skipping super leaves out the link colour and underline that ClickableSpan applies
            // by default, so the tappable text keeps the surrounding style and stands out only
            // through the bold spans.
            ds.setUnderlineText(false);
        }
    }

    /**
     * Copies the stored name, phone and email into their fields, skipping any empty stored value
     * so that field is left as it is.
     */
    private void getExistingInformation() {
        if (!AppPreferences.getNameSurname(this).isEmpty())
            binding.nameSurnameEt.setText(AppPreferences.getNameSurname(this));
        if (!AppPreferences.getPhone(this).isEmpty())
            binding.phoneEt.setText(AppPreferences.getPhone(PersonalInfoActivity.this));
        if (!AppPreferences.getEmail(this).isEmpty())
            binding.emailEt.setText(AppPreferences.getEmail(PersonalInfoActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; it closes the screen without saving anything.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideKeyboard(View view) {
        // Passing 0 as flags hides the keyboard with no extra conditions, using the window token
        // of the given view.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the container view is registered with this listener; gaining focus there closes the
        // keyboard, and losing focus does nothing.
        switch (v.getId()) {
            case R.id.personalInfoContainerView:
                if (hasFocus) {
                    hideKeyboard(v);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the same user agreement page as span index 0.
            case R.id.membershipTv:
                Intent intent = new Intent(PersonalInfoActivity.this, WebViewActivity.class);
                intent.putExtra("weblink", "https://www.biusta.com.tr/#/user-agreement");
                startActivity(intent);
                break;
            case R.id.saveInfoButton:
                // Check Form Empty Cells
                binding.saveInfoButton.setEnabled(false);
                // Spaces alone in the name count as empty after trim. Email counts only while its
                // field is visible. The phone is judged by phoneStr, not by the masked text in the
                // field.
                if (binding.nameSurnameEt.getText().toString().trim().isEmpty() ||
                        phoneStr.isEmpty() ||
                        (binding.emailEt.getVisibility() == View.VISIBLE && binding.emailEt.getText().toString().trim().isEmpty())) {
                    getErrorDialog(getResources().getString(R.string.check_empty_cells));
                    binding.saveInfoButton.setEnabled(true);
                    return;
                }
                // Both checks run before any message is chosen, and the phone message takes
                // precedence: with a 9-digit phone and a bad email, only check_phone is shown.
                boolean result = checkPhoneFormat();
                boolean emailCheck = Validation.validateEmail(binding.emailEt.getText().toString());
                if (result && emailCheck) {
                    // An empty token leads to registration, and any other token leads to an update
                    // of the existing account; both paths need a network and the same consent
                    // switches.
                    if ("".equals(AppPreferences.getToken(PersonalInfoActivity.this))) { //User Has Not Yet Had a Token :Create User By Update Or New Login
                        // With no network, the button is re-enabled, the internet error code goes
                        // to dialogHelper and no request is made.
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                            binding.saveInfoButton.setEnabled(true);
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        } else{
                            // Job type 5 also requires kaleterms5; every job requires terms1 and
                            // terms2, while terms3 and kaleterms4 are optional and only sent as
                            // flags.
                            if (WorkDataHelper.getInstance().getJobType() == 5) { // Kale Seramik Job
                                if (binding.terms1.isChecked() && binding.terms2.isChecked() && binding.kaleterms5.isChecked()) {
                                    registerOperation();
                                } else {
                                    getErrorDialog(getResources().getString(R.string.check_membership_switch));
                                    binding.saveInfoButton.setEnabled(true);
                                }
                            } else {
                                if (binding.terms1.isChecked() && binding.terms2.isChecked()) {
                                    registerOperation();
                                } else {
                                    getErrorDialog(getResources().getString(R.string.check_membership_switch));
                                    binding.saveInfoButton.setEnabled(true);
                                }
                            }
                        }
                    } else //User is Already Logged In
                    {
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                            binding.saveInfoButton.setEnabled(true);
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                        } else{
                            // Same consent rule as the register branch, but a passing form goes to
                            // updatePersonalInformation instead.
                            if (WorkDataHelper.getInstance().getJobType() == 5) // Kale Seramik Job
                            {
                                if (binding.terms1.isChecked() && binding.terms2.isChecked() && binding.kaleterms5.isChecked()) {
                                    updatePersonalInformation();
                                } else {
                                    getErrorDialog(getResources().getString(R.string.check_membership_switch));
                                    binding.saveInfoButton.setEnabled(true);
                                }
                            } else {
                                if (binding.terms1.isChecked() && binding.terms2.isChecked()) {
                                    updatePersonalInformation();
                                } else {
                                    getErrorDialog(getResources().getString(R.string.check_membership_switch));
                                    binding.saveInfoButton.setEnabled(true);
                                }
                            }
                        }
                    }
                } else {
                    if (!result) {
                        getErrorDialog(getResources().getString(R.string.check_phone));
                    } else {
                        if (!emailCheck)
                            getErrorDialog(getResources().getString(R.string.email_format_error));
                    }
                    binding.saveInfoButton.setEnabled(true);
                }
                break;
        }
    }

    private boolean checkPhoneFormat() {
        // Ten digits is what a completely filled mask yields; a partial entry such as 0 (555) 123
        // 4 gives seven and fails.
        return (phoneStr.length() == 10);
    }

    /**
     * Sends the form to updateInfo with the stored token and the device ANDROID_ID as uuid. Both
     * callbacks hide the progress bar and re-enable the button so the user can try again. When the
     * stored token is empty, nothing is sent.
     */
    private void updatePersonalInformation() {
        String token = AppPreferences.getToken(this.getApplicationContext());
        if (!token.isEmpty()) {
            binding.personalInfoProgress.setVisibility(View.VISIBLE);
            UpdateInfoBody updateInfoBody = new UpdateInfoBody();
            UpdateInfoBodyData bodyData = new UpdateInfoBodyData();
            updateInfoBody.setToken(token);
            updateInfoBody.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
            // The bare digits from phoneStr are sent, not the masked field text.
            bodyData.setPhone(phoneStr);
            bodyData.setFullname(binding.nameSurnameEt.getText().toString());
            bodyData.setEmail(binding.emailEt.getText().toString());
            bodyData.setIsAllowedIYS((binding.terms3.isChecked() == true) ? true : false);
            bodyData.setIsAllowedIYSKalekim((binding.kaleterms4.isChecked() == true) ? true : false);
            bodyData.setKaleSeramikKvkk((binding.kaleterms5.isChecked() == true) ? true : false);
            updateInfoBody.setData(bodyData);
            ApiRestClient.getApiService(PersonalInfoActivity.this).updateInfo(updateInfoBody).enqueue(new Callback<UpdateInfoResponse>() {
                @Override
                public void onResponse(Call<UpdateInfoResponse> call, Response<UpdateInfoResponse> response) {
                    binding.personalInfoProgress.setVisibility(View.GONE);
                    binding.saveInfoButton.setEnabled(true);
                    if (response.isSuccessful()) {
                        // An HTTP success can still carry an error flag; only without it are the
                        // sent values stored. With it, the errorCode string is parsed to an int
                        // for dialogHelper.
                        if (!response.body().isError()) {
                            // Stores the values the form sent, not values from the server; the
                            // register path instead stores what the server returns.
                            AppPreferences.setNameSurname(PersonalInfoActivity.this.getApplicationContext(), binding.nameSurnameEt.getText().toString());
                            AppPreferences.setPhone(PersonalInfoActivity.this.getApplicationContext(), phoneStr);
                            AppPreferences.setEmail(PersonalInfoActivity.this.getApplicationContext(), binding.emailEt.getText().toString());
                            AppPreferences.setKaleSeramikKvkk(PersonalInfoActivity.this, binding.kaleterms5.isChecked());
                            AppPreferences.setIsAllowedIYSKaleSeramik(PersonalInfoActivity.this, binding.kaleterms4.isChecked());
                            AppPreferences.setIsAllowedIYS(PersonalInfoActivity.this, binding.terms3.isChecked());
                            if (demandCreateUpdateInfo) {
                                Intent resultToJob = new Intent();
                                setResult(RESULT_OK, resultToJob);
                                finish();
                            } else {
                                getInfoDialog(getResources().getString(R.string.successfully_updated));
                            }
                        } else {
                            // The error code arrives as a string and must parse as an integer for
                            // dialogHelper to receive it.
                            dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                        }
                    } else {
                        // A non-2xx HTTP status is reported with the generic something-went-wrong
                        // code.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<UpdateInfoResponse> call, Throwable t) {
                    binding.saveInfoButton.setEnabled(true);
                    binding.personalInfoProgress.setVisibility(View.GONE);
                    // A transport failure, such as a timeout, gets the same generic code as a
                    // non-2xx response.
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
    }

    /**
     * Builds a register body with an empty token and the device ANDROID_ID. It then checks email
     * format, password match and password length before calling registerUser. Each failed check
     * shows its own message, re-enables the button and returns without sending a request.
     */
    private void registerOperation() {
        binding.personalInfoProgress.setVisibility(View.VISIBLE);
        RegisterBody body = new RegisterBody();
        RegisterBodyData bodyData = new RegisterBodyData();
        body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        body.setToken("");
        bodyData.setName(binding.nameSurnameEt.getText().toString());
        bodyData.setPhone(phoneStr);
        bodyData.setEmail(binding.emailEt.getText().toString());
        // The first password field is sent; the second field is only used for the match and length
        // checks below.
        bodyData.setPassword(binding.passEditText.getText().toString());
        bodyData.setIsAllowedIYS((binding.terms3.isChecked() == true) ? true : false);
        bodyData.setIsAllowedIYSKalekim((binding.kaleterms4.isChecked() == true) ? true : false);
        bodyData.setKaleSeramikKvkk((binding.kaleterms5.isChecked() == true) ? true : false);
        body.setData(bodyData);
        binding.saveInfoButton.setEnabled(false);
        // The email is trimmed here, while onClick validated the untrimmed text.
        if (!Validation.validateEmail(binding.emailEt.getText().toString().trim())) {
            getErrorDialog(getResources().getString(R.string.email_format_error));
            binding.saveInfoButton.setEnabled(true);
            return;
        }
        if (!(binding.passEditText.getText().toString().equals(binding.passEdit2Text.getText().toString()))) {
            getErrorDialog(getResources().getString(R.string.password_match_error));
            binding.saveInfoButton.setEnabled(true);
            return;
        }
        // Both fields must hold at least 8 characters; a 7-character password fails and an
        // 8-character one passes.
        if (binding.passEditText.getText().length() < 8 || binding.passEdit2Text.getText().length() < 8) {
            getErrorDialog(getResources().getString(R.string.password_is_not_valid));
            binding.saveInfoButton.setEnabled(true);
            return;
        }
        ApiRestClient.getApiService(PersonalInfoActivity.this).registerUser(body).enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                binding.personalInfoProgress.setVisibility(View.GONE);
                binding.saveInfoButton.setEnabled(true);
                if (response.isSuccessful()) {
                    // On success, the token and user fields come from the response, not from the
                    // form. They are stored in preferences, and the screen finishes with RESULT_OK
                    // and an empty result Intent.
                    if (!response.body().isError()) {  //success register
                        LoginResponseUser user = response.body().getData().getUser();
                        String token = response.body().getData().getToken();
                        AppPreferences.setToken(PersonalInfoActivity.this, token);
                        AppPreferences.setNameSurname(PersonalInfoActivity.this, user.getFullname());
                        AppPreferences.setPhone(PersonalInfoActivity.this, user.getPhone());
                        AppPreferences.setEmail(PersonalInfoActivity.this, user.getEmail());
                        AppPreferences.setKaleSeramikKvkk(PersonalInfoActivity.this, user.getKaleSeramikKvkk());
                        AppPreferences.setIsAllowedIYSKaleSeramik(PersonalInfoActivity.this, user.getIsAllowedIYSKaleSeramik());
                        AppPreferences.setIsAllowedIYS(PersonalInfoActivity.this, user.getIsAllowedIYS());
                        Intent resultToJob = new Intent();
                        setResult(RESULT_OK, resultToJob);
                        finish();
                    } else { //error handling
                        ErrorDialogHelper dialogHelper = new ErrorDialogHelper(PersonalInfoActivity.this);
                        // The server's errorCode string must parse as an integer; it is reported
                        // through a locally created ErrorDialogHelper.
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));

                    }
                } else {
                    // something went wrong.
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                binding.personalInfoProgress.setVisibility(View.GONE);
                binding.saveInfoButton.setEnabled(true);
                // A transport failure here shows the check_user_preferences text instead of an
                // error code, unlike the update path.
                getErrorDialog(getResources().getString(R.string.check_user_preferences));
            }
        });
    }

    private void getErrorDialog(String errorMsg) {
        // Each call creates a new InfoDialogFragment; the message is set through changeDialogText
        // once the dialog has been shown.
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeDialogText(errorMsg);
    }

    /**
     * Receives display text, such as the success message.
     */
    public void getInfoDialog(String message) {
        // Used after a successful update outside the toolbarName flow with the
        // successfully_updated text; it calls changeIconAndText, whereas getErrorDialog uses
        // changeDialogText.
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment(this);
        infoDialogFragment.show();
        infoDialogFragment.changeIconAndText(message);
    }
}
