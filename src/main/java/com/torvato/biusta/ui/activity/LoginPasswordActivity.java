/*
 * Runs the forgot-password screen. Its three views fade in and slide up after the first layout.
 * The send button checks the typed e-mail and posts a forgot-password request tagged with the
 * device's ANDROID_ID. The reply is shown in an InfoDialogFragment or passed to ErrorDialogHelper
 * as an error code. Leaving by the toolbar's up arrow or the back button sets RESULT_OK, which
 * LoginActivity uses to replay its own intro animation.
 */
package com.torvato.biusta.ui.activity;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import at.wirecube.additiveanimations.additive_animator.AdditiveAnimator;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBody;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordBodyData;
import com.torvato.biusta.api.forgotpassword.ForgotPasswordResponse;
import com.torvato.biusta.databinding.LoginPasswordLayoutBinding;
import com.torvato.biusta.model.EnumClass.ErrorMessages;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPasswordActivity extends AppCompatActivity implements View.OnFocusChangeListener,View.OnClickListener{

	private LoginPasswordLayoutBinding binding;
	/**
	 * Built on each send tap that passes validation and read by sendPasswordRequest.
	 */
	private ForgotPasswordBody body;

	private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
	private ArrayList<View> viewArrayList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this,R.layout.login_password_layout);
		setSupportActionBar(binding.profilePassToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		binding.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed before animating so the intro runs only once, after the first layout
				// pass.
				binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				startAnimation();
			}
		});

		binding.mailEditText.setOnFocusChangeListener(this);
		binding.sendMailButton.setOnClickListener(this);
		binding.sendMailButton.setTransformationMethod(null);

		addViewsToList();
	}

	private void addViewsToList() {
		// Delays follow this order: infoTv starts at 300 ms, mailContainer at 400 and
		// sendMailButton at 500.
		viewArrayList.add(binding.infoTv);
		viewArrayList.add(binding.mailContainer);
		viewArrayList.add(binding.sendMailButton);
	}

	private void startAnimation() {
		long delay = 300;

		for (View view : viewArrayList) {
			// Fades each view in, then moves it 200 px up from its current translation, the same
			// motion the login screen uses.
			AdditiveAnimator.animate(view).setDuration(300)
				.setStartDelay(delay)
				.withLayer()
				.alpha(1f)
				.then()
				.translationY(view.getTranslationY() - 200)
				.setDuration(300)
				.withLayer()
				.setStartDelay(delay)
				.start();
			delay += 100;
		}

	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (view.getId() == R.id.mailEditText) {
			if (hasFocus) {
				binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
				binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
			} else {
				binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(), R.color.loginHintColor));
				binding.mailIcon.setColorFilter(ContextCompat.getColor(this, R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
				// Unlike the login screen, the keyboard here is closed when the e-mail field loses
				// focus.
				hideKeyboard(view);
			}
		}
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.sendMailButton) {

				// Disabled while the request is prepared or pending; each branch below and both
				// callbacks enable it again.
				binding.sendMailButton.setEnabled(false);
				// An empty or whitespace-only address only re-enables the button, with no message
				// shown.
				if (!binding.mailEditText.getText().toString().trim().isEmpty()){
					// The check and the request use the untrimmed text, so spaces around the
					// address reach both.
					if (!Validation.validateEmail(binding.mailEditText.getText().toString())) {
						binding.sendMailButton.setEnabled(true);
						getErrorDialog(getResources().getString(R.string.fix_your_mail));
					}else {
						body = new ForgotPasswordBody();
						ForgotPasswordBodyData data = new ForgotPasswordBodyData();
						String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
							Settings.Secure.ANDROID_ID);
						body.setUuid(android_id);
						data.setEmail(binding.mailEditText.getText().toString());
						body.setData(data);
						// With no network, the connection error code goes to ErrorDialogHelper and
						// nothing is sent.
						if(!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
							dialogHelper.setErrorCode(ErrorMessages.INTERNET_CONNECTION.getValue());
							binding.sendMailButton.setEnabled(true);
						} else {
							sendPasswordRequest();
						}
					}
				}else{
					binding.sendMailButton.setEnabled(true);
				}


		}
	}

	/*Şifre değişim ekranından geri dönebilmek için.*/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();
		// The up arrow reports RESULT_OK just like back, so LoginActivity replays its intro either
		// way.
		if(itemId == android.R.id.home){
			setResult(RESULT_OK);
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onBackPressed() {
		// Back returns RESULT_OK instead of the default canceled result.
		setResult(RESULT_OK);
		finish();
	}

	private void sendPasswordRequest(){
		binding.passProgress.setVisibility(View.VISIBLE);
		Call<ForgotPasswordResponse> call = ApiRestClient
			.getApiService(this)
			.forgotPassword(body);

		call.enqueue(new Callback<ForgotPasswordResponse>() {
			@Override
			public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
				binding.passProgress.setVisibility(View.GONE);
				binding.sendMailButton.setEnabled(true);
				// A 2xx reply without isError shows the confirmation text; with isError, its
				// errorCode is parsed as an integer for ErrorDialogHelper; other HTTP statuses map
				// to SOMETHING_WENT_WRONG.
				if(response.isSuccessful()) {
					if(!response.body().isError()) {
						getInfoDialog(getResources().getString(R.string.change_pass_demand));
					} else {
						dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
					}
				} else {
					dialogHelper.setErrorCode(ErrorMessages.SOMETHING_WENT_WRONG.getValue());
				}
			}

			@Override
			public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
				binding.sendMailButton.setEnabled(true);
				binding.passProgress.setVisibility(View.GONE);
				dialogHelper.setErrorCode(ErrorMessages.SOMETHING_WENT_WRONG.getValue());
			}
		});
	}

	private void getInfoDialog(String s) {
		InfoDialogFragment fragment = new InfoDialogFragment(this);
		fragment.show();
		fragment.changeDialogText(s);
		// Unlike getErrorDialog, this also calls changeIconAndText, and it is used only for the
		// success message.
		fragment.changeIconAndText(s);
	}

	public void getErrorDialog(String s) {
		InfoDialogFragment fragment = new InfoDialogFragment(this);
		fragment.show();
		fragment.changeDialogText(s);
	}

	public void hideKeyboard(View view) {
		InputMethodManager inputMethodManager =(InputMethodManager)
			getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

}
