/*
 * Launches the splash screen as the launcher would and follows where it sends the user after its
 * half-second delay. A confirmed saved session goes to main, an unconfirmed one to verify and a
 * refused token to login; a first run goes to the tutorial, and an offline start shows a retry
 * dialog. launch builds the activity and advances the main looper by the delay so the routing code
 * runs.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends BackendTest {

    /** Starts the splash as the launcher does and lets its half-second delay pass. */
    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    @Test
    public void aSavedSessionOfAConfirmedAccountRegistersTheDeviceAndOpensMain() {
        // After signIn the splash finds a session for a confirmed account, so it registers the
        // device before opening main.
        signIn("ayse@example.com", "Ayşe Yılmaz", "5321234567");

        SplashActivity splash = launch();
        until(splash::isFinishing);

        // the screen's 470 by 320 pixels give a scale of 470 / 320
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("device ") && line.contains("\"scrscale\":\"1.46875\"")));
        // The user id from the session check is stored in preferences.
        assertEquals("1", AppPreferences.getUserid(context));
        next(splash, MainActivity.class);
    }

    @Test
    public void routesAnUnconfirmedOrRefusedSessionTheFirstRunAndOfflineStart() {
        // The token of an unconfirmed account is saved directly, without signing in.
        String token = server.addUser("can@example.com", "secret12", "Can Demir", "5331234567", false);
        AppPreferences.setToken(context, token);
        SplashActivity splash = launch();
        until(splash::isFinishing);
        next(splash, VerifyActivity.class);

        // A token the server does not know sends the user to login.
        AppPreferences.setToken(context, "expired");
        splash = launch();
        until(splash::isFinishing);
        next(splash, LoginActivity.class);

        // An empty token counts as no session. With the tutorial flag still unset, the tutorial
        // opens.
        AppPreferences.setToken(context, "");
        splash = launch();
        until(splash::isFinishing);
        next(splash, TutorialActivity.class);

        // With the tutorial flag set, an empty session goes to login. The network is turned off to
        // reach the retry path first.
        AppPreferences.setTutorial(context, true);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same active network can be restored before the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        splash = launch();
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.internet_connection), shadowOf(retry).getMessage().toString());
        shadowOf(network).setActiveNetworkInfo(online);
        // Pressing the positive button retries the start with the network back.
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(splash::isFinishing);
        next(splash, LoginActivity.class);
    }

    @Test
    public void leftDuringTheDelayTheSplashShowsNothingAfterwards() {
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is destroyed before its delay elapses, and the offline dialog must not
        // appear afterwards.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
