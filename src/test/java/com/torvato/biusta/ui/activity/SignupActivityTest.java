/*
 * Covers the sign-up form. A new account reached from login is registered, its mailed code is
 * typed on the verify screen, and main opens; invalid entries are refused one by one. register
 * fills every field, types the phone through its mask and taps register. It is called repeatedly
 * on one screen, so it clears the phone first, and its consent taps toggle the boxes rather than
 * set them.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest extends BackendTest {

    /** Types the form's fields (the phone digit by digit through its mask) and taps register. */
    private static void register(SignupActivity signup, String name, String phone, String email,
                                 String password, String password2, boolean consents) {
        ((EditText) signup.findViewById(R.id.nameSurnameEt)).setText(name);
        EditText phoneEt = signup.findViewById(R.id.phoneEt);
        // Clearing first matters when the form is reused, because appending to the previous number
        // would make it too long.
        phoneEt.setText("");
        // Digits are appended one at a time so that the mask's formatting runs on each keystroke,
        // as it does when a user types.
        for (char digit : phone.toCharArray()) phoneEt.append(String.valueOf(digit));
        ((EditText) signup.findViewById(R.id.mailEditText)).setText(email);
        ((EditText) signup.findViewById(R.id.passEditText)).setText(password);
        ((EditText) signup.findViewById(R.id.passEdit2Text)).setText(password2);
        // performClick toggles the boxes, so passing true twice on the same screen would turn them
        // back off. The refusal test passes true only once.
        if (consents) {
            signup.findViewById(R.id.terms1).performClick();
            signup.findViewById(R.id.terms2).performClick();
        }
        signup.findViewById(R.id.registerButton).performClick();
    }

    @Test
    public void signUpFromLoginThenTheMailedCodeConfirmsAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.findViewById(R.id.signUpButton).performClick();
        SignupActivity signup = next(login, SignupActivity.class);

        register(signup, "Ayşe Yılmaz", "5321234567", "ayse@example.com ", "secret12", "secret12", true);
        // The ten typed digits are shown as "+90 (532) 123 45 67".
        assertEquals("+90 (532) 123 45 67", ((EditText) signup.findViewById(R.id.phoneEt)).getText().toString());
        until(signup::isFinishing);
        // Signing up closes the login screen too.
        assertTrue(login.isFinishing());
        assertEquals("5321234567", AppPreferences.getPhone(context));
        // The trailing space typed after the e-mail is not kept.
        assertEquals("ayse@example.com", AppPreferences.getEmail(context));
        assertFalse(AppPreferences.getEmailConfirmed(context));

        VerifyActivity verify = next(signup, VerifyActivity.class);
        EditText pin = verify.findViewById(R.id.txtPinEntry);
        // The code the server mailed is typed digit by digit. The pin screen submits once the pin
        // is full, with no button press.
        for (char digit : server.lastEmailCode("ayse@example.com").toCharArray()) pin.append(String.valueOf(digit));
        until(verify::isFinishing);
        next(verify, MainActivity.class);
    }

    @Test
    public void anIncompletePhoneDifferentPasswordsMissingConsentsOrATakenEmailAreRefused() {
        // A confirmed account that already owns the e-mail used in the last attempt.
        server.addUser("ayse@example.com", "secret12", "Ayşe Yılmaz", "5321234567", true);
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();

        // Each call reaches a different check in turn: the six-digit phone, then mismatched
        // passwords, then missing consents, then the taken e-mail.
        register(signup, "Can Demir", "533123", "can@example.com", "secret12", "secret12", false);
        assertEquals(context.getString(R.string.check_phone), dialogText());

        register(signup, "Can Demir", "5331234567", "can@example.com", "secret12", "secret21", false);
        assertEquals(context.getString(R.string.password_match_error), dialogText());

        register(signup, "Can Demir", "5331234567", "can@example.com", "secret12", "secret12", false);
        assertEquals(context.getString(R.string.check_membership_switch), dialogText());

        register(signup, "Can Demir", "5331234567", "ayse@example.com", "secret12", "secret12", true);
        // Only the last attempt reaches the server, and its dialog is read after the button comes
        // back.
        until(() -> signup.findViewById(R.id.registerButton).isEnabled());
        assertEquals(context.getString(R.string.change_mail_address), dialogText());
        assertFalse(signup.isFinishing());
        // The refused registration stores no token.
        assertEquals("", AppPreferences.getToken(context));
    }
}
