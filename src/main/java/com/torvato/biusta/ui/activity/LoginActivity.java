/*
 * Runs the sign-in screen. After the first layout pass, the logo, fields and buttons fade in and
 * slide up one after another. The login button validates the e-mail, builds a request body with
 * the device's ANDROID_ID and sends it through Retrofit. A successful reply is saved to
 * AppPreferences before routing to MainActivity or VerifyActivity. The sign-up and forgot-password
 * screens are started for a result, and the views are reset before leaving so the intro can replay
 * when RESULT_OK comes back. A local broadcast can close this screen, and its receiver lives from
 * onCreate to onDestroy.
 */
package com.torvato.biusta.ui.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.torvato.biusta.api.login.LoginBody;
import com.torvato.biusta.api.login.LoginBodyData;
import com.torvato.biusta.api.login.LoginJobCounts;
import com.torvato.biusta.api.login.LoginResponse;
import com.torvato.biusta.api.login.LoginResponseUser;
import com.torvato.biusta.databinding.LoginActivityBinding;
import com.torvato.biusta.model.EnumClass.ErrorMessages;
import com.torvato.biusta.ui.fragment.InfoDialogFragment;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;
import com.torvato.biusta.utils.Validation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnFocusChangeListener,View.OnClickListener {

	private LoginActivityBinding binding;
	/**
	 * Registered in onCreate and unregistered in onDestroy, after which it is set back to null.
	 */
	private BroadcastReceiver broadcastReceiver;
	/**
	 * Rebuilt on every login tap that passes validation and read by login(), so it must be set
	 * before login() runs.
	 */
	private LoginBody body;
	private ErrorDialogHelper dialogHelper = new ErrorDialogHelper(this);
	/**
	 * Views animated by startAnimation and reset by setAlphaZero, in list order; the order sets
	 * each view's start delay.
	 */
	private List<View> viewArrayList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this,R.layout.login_activity);

		binding.loginContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener first makes the intro run once, after the views are laid
				// out; left registered, every later layout pass would start the animation again.
				binding.loginContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				startAnimation();
			}
		});
		binding.loginContainerView.setOnFocusChangeListener(this);
		binding.mailEditText.setOnFocusChangeListener(this);
		binding.passEditText.setOnFocusChangeListener(this);
		binding.loginButton.setOnClickListener(this);
		binding.loginButton.setTransformationMethod(null);
		binding.withoutSigninTv.setOnClickListener(this);
		binding.signUpButton.setOnClickListener(this);
		binding.signUpButton.setTransformationMethod(null);
		binding.forgotPasswordTv.setOnClickListener(this);
		setBroadcastReceiver();
		addViewsToList();
		MakeSpannableTerms1();
	}

	private void MakeSpannableTerms1() {

		SpannableString span1String = new SpannableString(getString(R.string.user_aggrement));


		// The bold and clickable spans cover character ranges 0–19 and 23–41 of the user_aggrement
		// string; setSpan throws if a range runs past the string's end, so every translation needs
		// at least 41 characters and the ranges must line up with its wording.
		span1String.setSpan(new StyleSpan(Typeface.BOLD), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span1String.setSpan(new StyleSpan(Typeface.BOLD), 23, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Index 0 opens the user agreement page and index 1 the privacy page, as chosen in
		// MyClickableSpan.onClick.
		span1String.setSpan(new MyClickableSpan(0), 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span1String.setSpan(new MyClickableSpan(1), 23, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.loginMembershipTv.setText(span1String);
		// Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans.
		binding.loginMembershipTv.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Span that opens WebViewActivity on a page picked by index, passing the address in the
	 * weblink extra.
	 */
	class MyClickableSpan extends ClickableSpan{

		int index;

		public MyClickableSpan(int index) {
			this.index = index;
		}

		@Override
		public void updateDrawState(@NonNull TextPaint ds) {
			// Because super is not called, neither the default underline nor the link color is
			// applied; the bold comes only from the separate StyleSpan.
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(@NonNull View widget) {

			//0 - user agreement
			//1 - privacy
			//2 - personal data

			if(index == 0){
				Intent webViewIntent = new Intent(LoginActivity.this,WebViewActivity.class);
				webViewIntent.putExtra("weblink","https://www.service-portal.example/#/user-agreement");
				startActivity(webViewIntent);
			}else if(index == 1){
				Intent webViewIntent = new Intent(LoginActivity.this,WebViewActivity.class);
				webViewIntent.putExtra("weblink","https://service-portal.example/#/privacy");
				startActivity(webViewIntent);
			}else if(index == 2){
				Intent webViewIntent = new Intent(LoginActivity.this,WebViewActivity.class);
				webViewIntent.putExtra("weblink","https://service-portal.example/#/kvkk");
				startActivity(webViewIntent);
			}
		}
	}
	/*ArrayList ile viewları kaydet. Döndüğünde listeyi tararken içerisindeki view objelerinde visible aktif et*/

	private void addViewsToList() {
		// Order matters: each entry starts 100 ms after the one before, so the logo appears first
		// and loginMembershipTv last.
		viewArrayList.add(binding.biustaLogo);
		viewArrayList.add(binding.mailContainer);
		viewArrayList.add(binding.passwordContainer);
		viewArrayList.add(binding.loginButton);
		viewArrayList.add(binding.forgotPasswordTv);
		viewArrayList.add(binding.signUpButton);
		viewArrayList.add(binding.orTv);
		viewArrayList.add(binding.withoutSigninTv);
		viewArrayList.add(binding.loginMembershipTv);
	}

	public void startAnimation() {

		// Both stay unclickable until the last view's animation ends; each of them starts another
		// screen and calls setAlphaZero.
		binding.signUpButton.setClickable(false);
		binding.forgotPasswordTv.setClickable(false);

		// Start delays grow by 100 ms per view, so the nine views start at 300, 400, … up to 1100
		// ms.
		long delay = 300;

		for (final View view : viewArrayList){
			// Each view fades to full opacity, then moves 200 px up from its current translation;
			// setAlphaZero adds the same 200 px back, so repeated runs end in the same place.
			AdditiveAnimator.animate(view)
				.setDuration(300)
				.setStartDelay(delay)
				.withLayer()
				.alpha(1f)
				.then()
				.translationY(view.getTranslationY() - 200)
				.setDuration(300)
				.withLayer()
				.setStartDelay(delay)
				.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {

					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// loginMembershipTv is the last list entry, so the end of its animation
						// marks the whole sequence as finished.
						if(view.getId() == R.id.loginMembershipTv) {
							binding.signUpButton.setClickable(true);
							binding.forgotPasswordTv.setClickable(true);
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				})
				.start();
			delay += 100;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.forgotPasswordTv:
				Intent i = new Intent(LoginActivity.this,LoginPasswordActivity.class);
				startActivityForResult(i,1);
				// Hides the views and shifts them down so startAnimation can replay the intro when
				// this screen gets RESULT_OK back.
				setAlphaZero();
				break;
			case R.id.loginButton:
				// Disabled to stop repeat taps while a request is built or in flight; every early
				// exit below and both callbacks in login() enable it again.
				binding.loginButton.setEnabled(false);
				// The trimmed address is both validated and sent, while the password is sent
				// exactly as typed.
				if (!Validation.validateEmail(binding.mailEditText.getText().toString().trim())) {
					getErrorDialog(getResources().getString(R.string.email_format_error));
					binding.loginButton.setEnabled(true);
				} else {
					body = new LoginBody();
					LoginBodyData data = new LoginBodyData();
					// The device's ANDROID_ID goes in as uuid, with an empty token since no user
					// is signed in yet.
					String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
						Settings.Secure.ANDROID_ID);
					body.setUuid(android_id);
					body.setToken("");
					data.setEmail(binding.mailEditText.getText().toString().trim());
					data.setPassword(binding.passEditText.getText().toString());
					body.setData(data);
					// With no network the request is skipped and ErrorDialogHelper gets the
					// connection error code.
					if(!DeviceHelper.isNetworkAvailable(getApplicationContext())) {
						dialogHelper.setErrorCode(ErrorMessages.INTERNET_CONNECTION.getValue());
						binding.loginButton.setEnabled(true);
					} else {
						login();
					}
				}
				break;
			case R.id.withoutSigninTv:
				// Guest entry opens MainActivity without storing any user data and closes the
				// login screen.
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
				break;
			case R.id.signUpButton:
				Intent in = new Intent(LoginActivity.this,SignupActivity.class);
				startActivityForResult(in,1);
				setAlphaZero();
				break;
			case R.id.loginMembershipTv:
				Intent webViewIntent = new Intent(this,WebViewActivity.class);
				webViewIntent.putExtra("weblink","https://www.service-portal.example/#/user-agreement");
				startActivity(webViewIntent);
				break;
		}

	}

	private void setAlphaZero() {
		for (View view : viewArrayList){
			view.setAlpha(0);
			view.setTranslationY(view.getTranslationY() + 200);
		}
	}

	private void login() {
		// Both callbacks hide this progress bar and re-enable the button, so every outcome of the
		// call clears them.
		binding.loginProgressBar.setVisibility(View.VISIBLE);
		Call<LoginResponse> call = ApiRestClient
			.getApiService(this)
			.loginUser(body);

		call.enqueue(new Callback<LoginResponse>() {
			@Override
			public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
				binding.loginProgressBar.setVisibility(View.GONE);
				binding.loginButton.setEnabled(true);

				// isSuccessful covers HTTP 2xx only; a 2xx reply can still set isError, in which
				// case its errorCode text is parsed as an integer for the dialog.
				if(response.isSuccessful()) {
					if(!response.body().isError()) {
						LoginResponseUser user = response.body().getData().getUser();
						LoginJobCounts jobCount = response.body().getData().getCounts();
						AppPreferences.setToken(LoginActivity.this,response.body().getData().getToken());
						AppPreferences.setUserid(LoginActivity.this,String.valueOf(user.getId()));
						AppPreferences.setPhone(LoginActivity.this,user.getPhone());
						AppPreferences.setAvatar(LoginActivity.this,user.getAvatar());

						AppPreferences.setNameSurname(LoginActivity.this,user.getFullname());
						// The stored e-mail is the typed, trimmed address, not a value from the
						// response.
						AppPreferences.setEmail(LoginActivity.this,binding.mailEditText.getText().toString().trim());
						AppPreferences.setOnGoingJobsCount(LoginActivity.this,jobCount.getOngoing());
						AppPreferences.setOldJobsCount(LoginActivity.this,jobCount.getOld());
						AppPreferences.setEmailConfirmed(LoginActivity.this,user.getIsEmailConfirmed());
						AppPreferences.setKaleSeramikKvkk(LoginActivity.this, user.getKaleSeramikKvkk());
						AppPreferences.setIsAllowedIYSKaleSeramik(LoginActivity.this, user.getIsAllowedIYSKaleSeramik());
						AppPreferences.setIsAllowedIYS(LoginActivity.this, user.getIsAllowedIYS());
						// Unconfirmed accounts go to VerifyActivity; both branches finish this
						// screen so back does not return to login.
						if (user.getIsEmailConfirmed()) {
							startActivity(new Intent(getApplicationContext(),MainActivity.class));
							finish();
						} else {
							startActivity(new Intent(getApplicationContext(),VerifyActivity.class));
							finish();
						}
					} else {
						dialogHelper.setErrorCode(Integer.parseInt(response.body().getErrorCode()));
					}
				} else {
					dialogHelper.setErrorCode(ErrorMessages.SOMETHING_WENT_WRONG.getValue());
				}
			}

			@Override
			public void onFailure(Call<LoginResponse> call, Throwable t) {
				binding.loginButton.setEnabled(true);
				binding.loginProgressBar.setVisibility(View.GONE);
				dialogHelper.setErrorCode(ErrorMessages.SOMETHING_WENT_WRONG.getValue());
			}
		});

	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		switch (view.getId()){
		case R.id.loginContainerView:
			// Focus landing on the container itself means the user left the fields, so the
			// keyboard is closed.
			if(hasFocus){
				hideKeyboard(view);
			}
			break;
		case R.id.mailEditText:
			if(hasFocus){
				// A focused field shows its hint and icon in white; on blur both go back to
				// loginHintColor.
				binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.colorWhite));
				binding.mailIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.SRC_IN);
			}else{
				binding.mailEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.loginHintColor));
				binding.mailIcon.setColorFilter(ContextCompat.getColor(this,R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
			}
			break;
		case R.id.passEditText:
			if(hasFocus){
				binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.colorWhite));
				binding.passwordIcon.setColorFilter(ContextCompat.getColor(this,R.color.colorWhite), PorterDuff.Mode.SRC_IN);
			}else{
				binding.passEditText.setHintTextColor(ContextCompat.getColor(getApplicationContext(),R.color.loginHintColor));
				binding.passwordIcon.setColorFilter(ContextCompat.getColor(this,R.color.loginHintColor), PorterDuff.Mode.SRC_IN);
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so a RESULT_OK from either sign-up or forgot-password
		// replays the intro.
		if(resultCode == RESULT_OK){
			startAnimation();
		}
	}

	private void setBroadcastReceiver() {
		// Any local broadcast whose action equals the finish_login_activity string closes this
		// screen.
		IntentFilter intentFilter = new IntentFilter(getResources().getString(R.string.finish_login_activity));
		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};
		LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,intentFilter);
	}

	private void getErrorDialog(String s) {
		// The dialog is shown first and its text changed afterwards, in that order.
		InfoDialogFragment fragment = new InfoDialogFragment(this);
		fragment.show();
		fragment.changeDialogText(s);
	}

	public void hideKeyboard(View view) {
		InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; the null reset keeps a later pass from
		// unregistering the same receiver twice.
		if (broadcastReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
			broadcastReceiver = null;
		}
	}
}
