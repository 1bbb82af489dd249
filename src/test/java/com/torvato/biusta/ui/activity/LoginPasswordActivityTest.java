/*
 * Robolectric tests of the password-reset screen against the test backend that BackendTest
 * supplies. One test reaches the screen from the login screen and checks three things for a
 * registered address: a reset link is recorded, the confirmation dialog shows, and backing out
 * returns RESULT_OK. The other test opens the screen directly and checks the message for a
 * malformed address and for an unregistered one, which gets no link. Where a server reply is
 * expected, each test waits for the send button to be enabled again before reading the dialog.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest extends BackendTest {

    /**
     * Types the address and clicks send without waiting, so a caller that expects a server reply
     * must wait on the button afterwards.
     */
    private static void send(LoginPasswordActivity screen, String email) {
        ((EditText) screen.findViewById(R.id.mailEditText)).setText(email);
        screen.findViewById(R.id.sendMailButton).performClick();
    }

    @Test
    public void forgotPasswordFromLoginMailsTheResetLink() {
        server.addUser("ayse@example.com", "secret12", "Ayşe Yılmaz", "5321234567", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Advances the main looper by two seconds of virtual time, so anything the login screen
        // posts for that long has run before the forgot-password link is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.findViewById(R.id.forgotPasswordTv).performClick();
        LoginPasswordActivity screen = next(login, LoginPasswordActivity.class);

        send(screen, "ayse@example.com");
        until(() -> screen.findViewById(R.id.sendMailButton).isEnabled());

        assertEquals(context.getString(R.string.change_pass_demand), dialogText());
        assertNotNull(server.lastResetLink("ayse@example.com"));
        // Backing out after a successful request must end the screen with RESULT_OK, which the
        // activity's shadow records.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void aBadEmailFormatOrAnUnknownEmailShowsItsMessage() {
        LoginPasswordActivity screen = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();

        // The address has no dot in its domain, and its message is asserted right away with no
        // wait; the second send does wait, because only that one reaches the server.
        send(screen, "ayse@example");
        assertEquals(context.getString(R.string.fix_your_mail), dialogText());

        send(screen, "nobody@example.com");
        until(() -> screen.findViewById(R.id.sendMailButton).isEnabled());
        assertEquals(context.getString(R.string.email_not_registered), dialogText());
        assertNull(server.lastResetLink("nobody@example.com"));
    }
}
