package com.torvato.biusta.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.torvato.biusta.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the one ApiService, built by Retrofit with the Gson converter on BuildConfig.BASE_URL, or
 * on the URL in the system property api.base.url when that is set. The context is not kept.
 * Callbacks run on the main thread, as Retrofit does by default on a device.
 */
public class ApiRestClient {

    private static ApiService apiService;
    private static String baseUrl;

    public static ApiService getApiService(Context context) {
        String url = System.getProperty("api.base.url", BuildConfig.BASE_URL);
        // Built once per base URL, so a test that points the property elsewhere gets a new service.
        if (apiService == null || !url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
