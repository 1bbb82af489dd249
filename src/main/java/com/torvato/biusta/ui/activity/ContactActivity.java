/*
 * Shows a contact form with name, email, a masked phone field, a subject spinner and a message,
 * prefilled from AppPreferences, and posts it to the server; a second button places a phone call.
 * The mask listener keeps phoneStr holding only the digits typed into the mask's slots. onClick
 * requires a non-empty name, email and phoneStr, a selected subject, exactly 10 phone digits and a
 * network connection before sendContactInfo runs. The call button checks CALL_PHONE and requests
 * it on Android M and later, and onRequestPermissionsResult places the call once it is granted.
 * userIsInteracting, set by onUserInteraction, keeps the spinner's selection callback from moving
 * focus until the user has touched the screen.
 */
package com.torvato.biusta.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.contact.ContactBody;
import com.torvato.biusta.api.contact.ContactBodyData;
import com.torvato.biusta.api.contact.ContactResponse;
import com.torvato.biusta.databinding.ContactLayoutBinding;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.NothingSelectedSpinnerAdapter;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Request code echoed back to onRequestPermissionsResult, where it identifies the call
     * permission request.
     */
    private static final int REQUEST_PHONE_CALL = 5;
    private ContactLayoutBinding binding;
    /**
     * False at start; onUserInteraction sets it true on the first touch or key event, and nothing
     * resets it.
     */
    private boolean userIsInteracting;
    //region VARIABLES
    private String phoneStr;

    private ErrorDialogHelper dialogHelper;

    {
        dialogHelper = new ErrorDialogHelper(this);
    }

    {
        // Starts empty, so the send check rejects an untouched phone field even if the mask
        // listener never fired.
        phoneStr = "";
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contact_layout);

        //Setup Toolbar
        setSupportActionBar(binding.contactToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //Hide Keyboard
        binding.contactContainer.setOnFocusChangeListener(this);

        binding.sendButton.setOnClickListener(this);
        // Null transformation methods show both button labels as written instead of all-caps.
        binding.sendButton.setTransformationMethod(null);
        binding.callButton.setOnClickListener(this);
        binding.callButton.setTransformationMethod(null);

        //region PHONE MASK
        MaskedTextChangedListener listener = new MaskedTextChangedListener(
                "+90 ([000]) [000] [00] [00]",
                false,
                binding.phoneEt,
                null,
                new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean maskFilled, @NonNull String value) {
                        // Receives the extracted value, meaning only the characters filling
                        // bracketed slots and not the fixed prefix, parentheses or spaces.
                        // Example: typing 5321234567 displays "+90 (532) 123 45 67" and sets
                        // phoneStr to "5321234567", which has 10 characters.
                        phoneStr = value;
                    }
                }
        );
        // Attached before setExistingInformation runs, so a stored phone put in with setText also
        // passes through the mask and fills phoneStr.
        binding.phoneEt.addTextChangedListener(listener);
        /*
         *SPINNER
         */
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.subject, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The wrapper adapter shows the contact_spinner_nothing_selected layout for the
        // placeholder; the send check treats a null selected item as no subject chosen.
        binding.subjectSpinner.setAdapter(
                new NothingSelectedSpinnerAdapter(adapter, R.layout.contact_spinner_nothing_selected, this));
        setExistingInformation();

        // Attached after the adapter is set and the fields are prefilled; onItemSelected still
        // ignores calls made before the user interacts.
        binding.subjectSpinner.setOnItemSelectedListener(this);

        binding.mailEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Pressing Next on the email field closes the keyboard, moves focus to the spinner
                // and opens its dropdown.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(binding.mailEt);
                    textView.clearFocus();
                    binding.subjectSpinner.requestFocus();
                    binding.subjectSpinner.performClick();
                }
                // Returns true for every action id, so the editor's default action handling is
                // skipped even for actions other than Next.
                return true;
            }
        });
    }

    private void setExistingInformation() {
        // Only non-empty stored values are copied in, so empty preferences leave the fields
        // untouched.
        if (!AppPreferences.getNameSurname(this).isEmpty()) {
            binding.nameSurnameEt.setText(AppPreferences.getNameSurname(this));
        }
        if (!AppPreferences.getEmail(this).isEmpty()) {
            binding.mailEt.setText(AppPreferences.getEmail(this));
        }
        if (!AppPreferences.getPhone(this).isEmpty()) {
            binding.phoneEt.setText(AppPreferences.getPhone(this));
        }
    }

    /**
     * Handle back button in Toolbar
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

    //Hide keyboard on change focus

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.contactContainer:
                if (hasFocus) hideKeyboard(v);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.callButton:
                if (checkPhonePermission()) {
                    phoneIntent();
                } else {
                    requestPermission();
                }
                break;
            case R.id.sendButton:
                binding.sendButton.setEnabled(false);
                binding.callButton.setEnabled(false);

                // Name and email are checked after trimming, so whitespace alone counts as empty;
                // the message field is not required.
                if (binding.nameSurnameEt.getText().toString().trim().isEmpty() || phoneStr.isEmpty() || binding.mailEt.getText().toString().trim().isEmpty() || binding.subjectSpinner.getSelectedItem() == null) {
                    getErrorDialog(getResources().getString(R.string.check_empty_cells));
                    binding.sendButton.setEnabled(true);
                    binding.callButton.setEnabled(true);
                } else {
                    // Format is checked only after all required fields are present, so an empty
                    // phone gets the empty-cells message instead of check_phone.
                    if (checkPhoneFormat()) {
                        if (!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
                            dialogHelper.setErrorCode(EnumClass.ErrorMessages.INTERNET_CONNECTION.getValue());
                            binding.sendButton.setEnabled(true);
                            binding.callButton.setEnabled(true);
                        } else {
                            sendContactInfo();
                        }
                    } else {
                        getErrorDialog(getResources().getString(R.string.check_phone));
                        binding.sendButton.setEnabled(true);
                        binding.callButton.setEnabled(true);
                    }
                }
                break;
        }
    }

    private boolean checkPhoneFormat() {
        // The mask has 3+3+2+2 digit slots, so exactly 10 means the mask is full; a partial entry
        // such as "532123" (length 6) is rejected.
        return phoneStr.length() == 10;
    }

    private void sendContactInfo() {
        binding.contactProgress.setVisibility(View.VISIBLE);
        binding.sendButton.setEnabled(false);
        binding.callButton.setEnabled(false);
        ContactBody body = new ContactBody();
        ContactBodyData data = new ContactBodyData();
        // Name and email are sent untrimmed and the message trimmed; the subject is the selected
        // item's string.
        data.setFullname(binding.nameSurnameEt.getText().toString());
        data.setEmail(binding.mailEt.getText().toString());
        data.setPhone(phoneStr);
        data.setSubject(binding.subjectSpinner.getSelectedItem().toString());
        data.setMessage(binding.noteEditText.getText().toString().trim());
        body.setData(data);
        ApiRestClient.getApiService(ContactActivity.this).sendContact(body).enqueue(new Callback<ContactResponse>() {
            @Override
            public void onResponse(Call<ContactResponse> call, Response<ContactResponse> response) {
                binding.contactProgress.setVisibility(View.GONE);
                binding.sendButton.setEnabled(true);
                binding.callButton.setEnabled(true);
                // Same three outcomes as elsewhere: success text, the server's error code parsed
                // as an int, or SOMETHING_WENT_WRONG for a non-2xx status.
                if (response.isSuccessful()) {
                    if (!response.body().isError()) {
                        getInfoDialog(getResources().getString(R.string.contact_string));
                    } else {
                        dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
                    }
                } else {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            }

            @Override
            public void onFailure(Call<ContactResponse> call, Throwable t) {
                // Prints the failure to the log, then restores the buttons and progress view
                // before handing off the generic error code.
                t.printStackTrace();
                binding.sendButton.setEnabled(true);
                binding.callButton.setEnabled(true);
                binding.contactProgress.setVisibility(View.GONE);
                dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
            }
        });
    }

    private void phoneIntent() {
        // ACTION_CALL dials immediately without a dialer confirmation and requires CALL_PHONE, so
        // the intent is started only when that permission is granted at this moment.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:05550000000"));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private boolean checkPhonePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Below Android M no request is made, so a tap without the permission does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_CALL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted; the call is placed only if
        // the single requested permission was granted, and a denial is ignored.
        if (requestCode == REQUEST_PHONE_CALL) {
            // call permission has been granted
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                phoneIntent();
            }
        }
    }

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
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // A Spinner reports its initial selection once it is laid out, without any user action;
        // this flag keeps that automatic call from pulling focus into the message field.
        if (userIsInteracting) {
            switch (adapterView.getId()) {
                case R.id.subjectSpinner:
                    // After the user picks a subject, focus moves to the message field and the
                    // keyboard is requested for it.
                    binding.noteEditText.requestFocus();
                    binding.noteEditText.performClick();
                    showKeyboard(binding.noteEditText);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onUserInteraction() {
        // Called for touch, key and trackball events dispatched to this activity, which marks that
        // real user input has started.
        super.onUserInteraction();
        userIsInteracting = true;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
