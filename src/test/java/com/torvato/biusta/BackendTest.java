package com.torvato.biusta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addressadd.AddressAddBody;
import com.torvato.biusta.api.addressadd.AddressAddBodyData;
import com.torvato.biusta.stub.backend.StubBackend;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Base of the screen tests: starts the stand-in backend on a free port of 127.0.0.1 for each test
 * and points the app at it through the api.base.url setting.
 */
public abstract class BackendTest {

    protected StubBackend server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new StubBackend().start(0);
        System.setProperty("api.base.url", server.baseUrl());
    }

    /**
     * Activities of earlier tests stay registered with the one LocalBroadcastManager of the
     * process (nothing destroys them), so each test starts and ends with a new one.
     */
    @Before
    @After
    public void dropReceivers() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that `from` started last, checked for its class, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result of the finished `child` back to `caller`, as the system would. */
    public static void returnResult(Activity caller, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A confirmed account on the server, signed in on the device as LoginActivity would store it. */
    protected String signIn(String email, String fullname, String phone) {
        String token = server.addUser(email, "secret12", fullname, phone, true);
        AppPreferences.setToken(context, token);
        AppPreferences.setEmail(context, email);
        AppPreferences.setNameSurname(context, fullname);
        AppPreferences.setPhone(context, phone);
        AppPreferences.setEmailConfirmed(context, true);
        return token;
    }

    /** The text of the InfoDialogFragment shown last (ErrorDialogHelper shows one too), or null. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.dialog_warning_tv);
        return text == null ? null : text.getText().toString();
    }

    /** An address saved on the server for the session token, as address/add saves it. */
    protected void addAddress(String token, String title, int cityId, int districtId, String open) throws IOException {
        AddressAddBodyData data = new AddressAddBodyData();
        data.setTitle(title);
        data.setCityId(cityId);
        data.setDistrictId(districtId);
        data.setOpen(open);
        AddressAddBody body = new AddressAddBody();
        body.setToken(token);
        body.setData(data);
        ApiRestClient.getApiService(context).sendAddress(body).execute();
    }
}
