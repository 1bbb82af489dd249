/*
 * Exercises the verify screen reached by logging in with an account whose e-mail is unconfirmed. A
 * resend mails a new code, renew goes back to login, and short or wrong codes are refused with a
 * warning. loginUnconfirmed creates that account on the test server, logs in through the login
 * form and returns the verify screen that login opens.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest extends BackendTest {

    /** Logs in with an account whose e-mail is not confirmed, which lands on VerifyActivity. */
    private VerifyActivity loginUnconfirmed() {
        // Passing false creates the account with its e-mail unconfirmed, which is what routes
        // login to verify.
        server.addUser("can@example.com", "secret12", "Can Demir", "5331234567", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mailEditText)).setText("can@example.com");
        ((EditText) login.findViewById(R.id.passEditText)).setText("secret12");
        login.findViewById(R.id.loginButton).performClick();
        until(login::isFinishing);
        return next(login, VerifyActivity.class);
    }

    @Test
    public void sendAgainMailsANewCodeAndRenewGoesBackToLogin() {
        VerifyActivity verify = loginUnconfirmed();
        String first = server.lastEmailCode("can@example.com");
        // Arriving here shows a dialog with the confirmation_is_success message.
        assertEquals(context.getString(R.string.confirmation_is_success),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        verify.findViewById(R.id.resendButton).performClick();
        // The resend button stays disabled until the request finishes, and the new code is read
        // only after that.
        until(() -> verify.findViewById(R.id.resendButton).isEnabled());
        assertNotEquals(first, server.lastEmailCode("can@example.com"));

        verify.findViewById(R.id.renewButton).performClick();
        assertTrue(verify.isFinishing());
        next(verify, LoginActivity.class);
    }

    @Test
    public void aShortOrWrongCodeShowsTheWarningAndClearsThePin() {
        VerifyActivity verify = loginUnconfirmed();
        EditText pin = verify.findViewById(R.id.txtPinEntry);

        // Three digits are refused by the next button before anything is sent.
        pin.setText("123");
        verify.findViewById(R.id.nextButton).performClick();
        assertEquals(context.getString(R.string.confirmation_is_wrong), dialogText());

        // The wrong code is chosen so that it always differs from the code the server actually
        // mailed.
        String wrong = server.lastEmailCode("can@example.com").equals("000000") ? "111111" : "000000";
        pin.setText(wrong);
        // A full six-digit code submits on its own. A wrong one makes the screen clear the pin,
        // which the test waits for.
        until(() -> pin.getText().length() == 0);
        assertEquals(context.getString(R.string.confirmation_is_wrong), dialogText());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.warningTv).getVisibility());
        assertFalse(verify.isFinishing());
    }
}
