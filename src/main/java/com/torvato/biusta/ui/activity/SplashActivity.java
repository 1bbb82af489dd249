/*
 * Shows a splash layout for a short delay, then checks network access: without it a retry/cancel
 * dialog appears, and with it the device details are posted to the register endpoint. Whatever the
 * register call returns, control moves to loginCheck, which picks the next screen. With a saved
 * token it asks the server to validate it, stores the returned user fields and job counts in
 * AppPreferences, and opens MainActivity or VerifyActivity by the email-confirmed flag, or
 * LoginActivity when the server reports an error. Without a token it opens LoginActivity or
 * TutorialActivity by the stored tutorial flag. Each path that opens a screen finishes this
 * activity.
 */
package com.torvato.biusta.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.deviceregister.DeviceRegisterBody;
import com.torvato.biusta.api.deviceregister.DeviceRegisterData;
import com.torvato.biusta.api.deviceregister.DeviceRegisterResponse;
import com.torvato.biusta.api.login.LoginJobCounts;
import com.torvato.biusta.api.login.LoginResponseUser;
import com.torvato.biusta.api.logincheck.LoginCheckBody;
import com.torvato.biusta.api.logincheck.LoginCheckResponse;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.utils.AppPreferences;
import com.torvato.biusta.utils.DeviceHelper;
import com.torvato.biusta.utils.ErrorDialogHelper;

import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the network check runs; 500 means half a second.
     */
    private static int SPLASH_TIME_OUT = 500;
    /**
     * Created in the constructor with this activity; server and network failures in loginCheck
     * pass an error code to it instead of moving to another screen.
     */
    private ErrorDialogHelper dialogHelper;
    /**
     * Held as a field so onDestroy can remove the pending delayed runnable.
     */
    private Handler handler = new Handler();

    public SplashActivity(){
        dialogHelper = new ErrorDialogHelper(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A Handler built with no looper binds to the thread creating the activity, the main
        // thread, so run() executes on the UI thread after the delay.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Network is checked only after the delay; without it, the dialog lets the user
                // repeat the same check or close the activity.
                if(isInternetConnected()) {
                    deviceRegister();
                }
                else{
                    showAlertWithFinished("Hata", getResources().getString(R.string.internet_connection));
                }
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * Builds a register body from the ANDROID_ID plus device, locale, screen and memory details
     * and posts it asynchronously. The response content is never read, since onResponse and
     * onFailure both go on to loginCheck.
     */
    public void deviceRegister(){
        DeviceRegisterBody body = new DeviceRegisterBody();
        DeviceRegisterData data = new DeviceRegisterData();

        body.setUuid(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID));
        // The token field is sent as an empty string.
        body.setToken("");

        data.setSysname("Android");
        data.setName(Build.MODEL);
        data.setSyslang(Locale.getDefault().getLanguage());
        data.setScrwidth(Integer.toString(DeviceHelper.getScreenWidth(this)));
        data.setSysversion(Build.VERSION.RELEASE);
        data.setTimezone(TimeZone.getDefault().getID().toString());
        // The model field carries Build.MANUFACTURER, while the name field above carries
        // Build.MODEL.
        data.setModel(Build.MANUFACTURER);
        data.setScrheight(Integer.toString(DeviceHelper.getScreenHeight(this)));
        // Aspect ratio as height over width, with a cast to double before dividing so the fraction
        // is kept: 1920 over 1080 gives 1.7777777777777777, where int division would give 1.
        data.setScrscale(Double.toString((double) DeviceHelper.getScreenHeight(this)/DeviceHelper.getScreenWidth(this)));
        data.setSysmem(Long.toString(DeviceHelper.getSysMemory(getApplicationContext())));

        body.setData(data);
        Call<DeviceRegisterResponse> call = ApiRestClient.getApiService(this).registerDevice(body);
        call.enqueue(new Callback<DeviceRegisterResponse>() {
            @Override
            public void onResponse(Call<DeviceRegisterResponse> call, Response<DeviceRegisterResponse> response) {
                // Success and error responses take the same path, so registration never blocks the
                // move to the next screen.
                if(response.isSuccessful()){
                    loginCheck();
                }
                else{
                    loginCheck();
                }
            }

            @Override
            public void onFailure(Call<DeviceRegisterResponse> call, Throwable t) {
                loginCheck();
            }
        });
    }

    private void loginCheck(){
        // A non-empty saved token leads to the server check; an empty one skips it and routes by
        // the tutorial flag alone.
        String savedToken = AppPreferences.getToken(getApplicationContext());
        if(!savedToken.isEmpty()) {
            LoginCheckBody loginCheckBody = new LoginCheckBody();
            loginCheckBody.setToken(savedToken);

            Call<LoginCheckResponse> call = ApiRestClient.getApiService(this).loginCheck(loginCheckBody);
            call.enqueue(new Callback<LoginCheckResponse>() {
                @Override
                public void onResponse(Call<LoginCheckResponse> call, Response<LoginCheckResponse> response) {
                    if (response.isSuccessful()) {
                        // When isError is true in a successful HTTP reply, the server has reported
                        // an error for the token, and the user is sent to LoginActivity.
                        if (!response.body().isError()) {

                            // User fields and job counts are written to AppPreferences before any
                            // screen is opened, so the next activity can read them from there.
                            LoginResponseUser user = response.body().getData().getUser();
                            LoginJobCounts jobs = response.body().getData().getCounts();
                            AppPreferences.setUserid(SplashActivity.this, String.valueOf(user.getId()));
                            AppPreferences.setAvatar(SplashActivity.this, user.getAvatar());
                            AppPreferences.setNameSurname(SplashActivity.this, user.getFullname());
                            AppPreferences.setPhone(SplashActivity.this, user.getPhone());
                            AppPreferences.setOnGoingJobsCount(SplashActivity.this, jobs.getOngoing());
                            AppPreferences.setOldJobsCount(SplashActivity.this, jobs.getOld());
                            AppPreferences.setEmailConfirmed(SplashActivity.this, user.getIsEmailConfirmed());

                            AppPreferences.setKaleSeramikKvkk(SplashActivity.this, user.getKaleSeramikKvkk());
                            AppPreferences.setIsAllowedIYSKaleSeramik(SplashActivity.this, user.getIsAllowedIYSKaleSeramik());
                            AppPreferences.setIsAllowedIYS(SplashActivity.this, user.getIsAllowedIYS());

                            // The stored email-confirmed flag picks the target: confirmed users go
                            // to MainActivity, and the others go to VerifyActivity.
                            if (user.getIsEmailConfirmed()) {
                                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                                //clear all the activities on the top of the stack
                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(i);

                                finish();
                            } else {
                                Intent i = new Intent(getApplicationContext(), VerifyActivity.class);
                                startActivity(i);
                                // After starting VerifyActivity, a local broadcast with the
                                // finish_login_activity action reaches any receiver registered for
                                // it in this process.
                                Intent sendAction = new Intent();
                                sendAction.setAction(getResources().getString(R.string.finish_login_activity));
                                LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(sendAction);
                                finish();
                            }
                        } else {
                            Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        // A non-2xx reply only reports an error through the helper; no screen is
                        // opened and this activity stays, with no retry in this class.
                        dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                    }
                }

                @Override
                public void onFailure(Call<LoginCheckResponse> call, Throwable t) {
                    dialogHelper.setErrorCode(EnumClass.ErrorMessages.SOMETHING_WENT_WRONG.getValue());
                }
            });
        }
        else{
            // The tutorial flag is set by TutorialActivity.openLoginActivity, so the tutorial
            // keeps showing until the user leaves it through the skip text or the last page's
            // button.
            if(AppPreferences.isTutorialActive(getApplicationContext())){ //if tutorial is already shown
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
            else{ //otherwise, go to tutorial activity
                startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
                finish();
            }
        }

    }

    /**
     * Posts the dialog to the UI thread through runOnUiThread, so callers on other threads can use
     * it. Try again repeats the network check and then either starts deviceRegister or shows this
     * dialog again with the same title and message; Cancel finishes the activity.
     */
    public void showAlertWithFinished(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new android.app.AlertDialog.Builder(SplashActivity.this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.tryagain), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(isInternetConnected()) {
                                    deviceRegister();
                                }
                                else{
                                    showAlertWithFinished(title, message);
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SplashActivity.this.finish();
                            }
                        })
                        .show();
            }
        });
    }

    private boolean isInternetConnected(){
        return DeviceHelper.isNetworkAvailable(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left during the delay: the device is not registered and no screen or dialog follows.
        handler.removeCallbacksAndMessages(null);
    }
}
