/*
 * Drives the password-change screen of a signed-in user against the test backend. The save helper
 * fills the three password fields, clicks save and drains the main looper, and each test then
 * compares the dialog message with a string resource. The first test checks that a change really
 * reaches the server and that the reset-link row sends a request only after its confirmation. The
 * second separates inputs the screen refuses at once from the mismatch that only the server
 * reports.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends BackendTest {

    @Test
    public void changesThePasswordAndSendsTheResetLink() {
        signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        save(screen, "secret12", "yenisifre9", "yenisifre9");
        // The change goes to the server asynchronously, so the test polls for the success text
        // instead of asserting right after save.
        until(() -> screen.getString(R.string.pass_change_success).equals(dialogText()));
        // the old password is no longer the current one
        save(screen, "secret12", "baskasi99", "baskasi99");
        // Changing the password again from "secret12" now fails with pass_wrong, which shows the
        // server holds "yenisifre9" as the current password.
        until(() -> screen.getString(R.string.pass_wrong).equals(dialogText()));

        // Checked as null first, so the non-null check below can only come from this click and not
        // from sign-in.
        assertNull(server.lastResetLink("ayse@example.com"));
        screen.findViewById(R.id.passWordRequestContainer).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> screen.getString(R.string.change_pass_demand).equals(dialogText()));
        assertNotNull(server.lastResetLink("ayse@example.com"));
    }

    @Test
    public void shortPasswordsAreRefusedHereAndAMismatchByTheServer() {
        signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        save(screen, "secret1", "yenisifre9", "yenisifre9");
        // Asserted without waiting, so "secret1" (seven characters) is refused on the screen
        // itself, while "secret12" (eight) gets past this check on the next save.
        assertEquals(screen.getString(R.string.password_is_not_valid), dialogText());
        save(screen, "secret12", "yeni9", "yeni9");
        assertEquals(screen.getString(R.string.new_password_error), dialogText());
        save(screen, "secret12", "yenisifre9", "yenisifre8");
        // A mismatched repeat gets past the screen's own checks and is refused by the server,
        // hence the wait.
        until(() -> screen.getString(R.string.password_match_error).equals(dialogText()));
        // the refused change left the password as it was
        save(screen, "secret12", "yenisifre9", "yenisifre9");
        until(() -> screen.getString(R.string.pass_change_success).equals(dialogText()));
    }

    private static void save(ChangePasswordActivity screen, String current, String next, String repeat) {
        ((EditText) screen.findViewById(R.id.currentPasswordTv)).setText(current);
        ((EditText) screen.findViewById(R.id.newPasswordTv)).setText(next);
        ((EditText) screen.findViewById(R.id.newPasswordRepeatTv)).setText(repeat);
        screen.findViewById(R.id.passSaveButton).performClick();
        // Runs the main-thread work the click posted, so checks made on the screen show their
        // dialog before save returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
