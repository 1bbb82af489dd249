/*
 * Walks through three guest screens in one test: a password reset requested from guest login, a
 * login with a space before the email, and a sign-up of a new user after the session is cleared.
 * After each step the test waits on the screen's state and then checks the server's records or
 * AppPreferences. The screens are driven one after another, so each step starts from what the step
 * before left.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** GuestLoginActivity, GuestChangePassword and GuestSignupActivity, which no screen outside these three opens. */
@RunWith(RobolectricTestRunner.class)
public class GuestActivitiesTest extends BackendTest {

    @Test
    public void guestLoginForgotPasswordAndGuestSignupEachDoTheirCall() {
        server.addUser("ayse@example.com", "secret12", "Ayşe Yılmaz", "5321234567", true);
        GuestLoginActivity login = Robolectric.buildActivity(GuestLoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPasswordTv).performClick();
        GuestChangePassword reset = next(login, GuestChangePassword.class);
        ((EditText) reset.findViewById(R.id.mailEditText)).setText("ayse@example.com");
        reset.findViewById(R.id.guestsendMailButton).performClick();
        // The test waits for the send button to be enabled again and takes that as the request
        // having returned.
        until(() -> reset.findViewById(R.id.guestsendMailButton).isEnabled());
        assertEquals(context.getString(R.string.change_pass_demand), dialogText());
        assertNotNull(server.lastResetLink("ayse@example.com"));

        ((EditText) login.findViewById(R.id.mailEditText)).setText(" ayse@example.com");
        ((EditText) login.findViewById(R.id.passEditText)).setText("secret12");
        // The email was typed with a leading space, yet the login succeeds and the address is
        // stored without the space.
        login.findViewById(R.id.guestloginButton).performClick();
        until(login::isFinishing);
        assertEquals("Ayşe Yılmaz", AppPreferences.getNameSurname(context));
        assertEquals("ayse@example.com", AppPreferences.getEmail(context));
        next(login, MainActivity.class);

        // Clearing the token makes the later hasToken check show that the sign-up itself stored a
        // session.
        AppPreferences.setToken(context, "");
        GuestSignupActivity signup = Robolectric.buildActivity(GuestSignupActivity.class).setup().get();
        ((EditText) signup.findViewById(R.id.mailEditText)).setText("can@example.com ");
        ((EditText) signup.findViewById(R.id.passEditText)).setText("secret12");
        signup.findViewById(R.id.guestRegisterButton).performClick();
        until(signup::isFinishing);
        assertTrue(AppPreferences.hasToken(context));
        assertEquals("can@example.com", AppPreferences.getEmail(context));
        // A non-null code shows the server issued an email code for the new address, which was
        // stored trimmed of its trailing space.
        assertNotNull(server.lastEmailCode("can@example.com"));
        next(signup, MainActivity.class);
    }
}
