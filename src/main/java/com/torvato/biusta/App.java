package com.torvato.biusta;

import android.app.Application;

import com.onesignal.OneSignal;

import io.paperdb.Paper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        // Paper.init must run before any Paper book is read or written.
        Paper.init(this);

    }
}
