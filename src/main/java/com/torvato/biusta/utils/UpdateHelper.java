package com.torvato.biusta.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torvato.biusta.BuildConfig;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.versioncheck.VersionCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the current app version and offers the store page when it is newer than
 * this build. A version the user chose to skip is not offered again.
 */
public class UpdateHelper {

    /**
     * Errors are not shown here: the calling screen shows its own, so a failed check stays silent.
     */
    public void checkAppVersion(Activity activity) {
        ApiRestClient.getApiService(activity).checkVersion().enqueue(new Callback<VersionCheckResponse>() {
            @Override
            public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                if (response.isSuccessful() && !response.body().isError() && response.body().getData() != null) {
                    String version = response.body().getData().getVersion();
                    // Newer is decided by the version code; the name is what is stored when skipped.
                    if (response.body().getData().getVersionCode() > BuildConfig.VERSION_CODE
                            && !AppPreferences.getSkippedVersion(activity).equals(version)
                            && !activity.isFinishing()) {
                        showUpdateDialog(activity, version);
                    }
                }
            }

            @Override
            public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
            }
        });
    }

    private void showUpdateDialog(Activity activity, String version) {
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        adb.setTitle(R.string.update_title);
        adb.setMessage(R.string.update_message);
        adb.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The web address of the store page opens the store app when one is installed and
                // a browser otherwise.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)));
            }
        });
        // "Later" remembers this version, so the dialog comes back only for a newer one.
        adb.setNegativeButton(R.string.update_later, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                AppPreferences.setSkippedVersion(activity, version);
            }
        });
        adb.show();
    }
}
