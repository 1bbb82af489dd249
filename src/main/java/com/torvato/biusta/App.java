/*
 * Sets up OneSignal push and the Paper store when the process starts. Tapping a push copies its
 * action, demand id and quotation id into the shared NotificationHelper, then brings MainActivity
 * forward.
 */
package com.torvato.biusta;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.torvato.biusta.model.NotificationHelper;
import com.torvato.biusta.ui.activity.MainActivity;

import org.json.JSONObject;

import io.paperdb.Paper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        // An opened notification is kept in NotificationHelper; MainActivity acts on it once the
        // ongoing demands are loaded.
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenedResult result) {
                JSONObject data = result.getNotification().getAdditionalData();
                // With no extra data, the helper keeps whatever values it held before, but the
                // activity is still opened.
                if (data != null) {
                    NotificationHelper.getInstance().setAction(data.optString("action", null));
                    // optInt gives 0 when the key is missing or not a number, so an absent id
                    // arrives as 0.
                    NotificationHelper.getInstance().setDemandId(data.optInt("demandId"));
                    NotificationHelper.getInstance().setQuotationId(data.optInt("quotationId"));
                }
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK is needed because this starts from the application context rather than
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        Paper.init(this);

    }
}
