/*
 * Tests LoginActivity against the backend. A correct password stores the token, email, name and
 * consent flags in AppPreferences and opens MainActivity. Skipping sign-in opens MainActivity with
 * an empty token. A malformed email is refused on the screen and a wrong password by the server,
 * and in both cases the screen stays open.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.updateinfo.UpdateInfoBody;
import com.torvato.biusta.api.updateinfo.UpdateInfoBodyData;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends BackendTest {

    /**
     * Only fills the fields and clicks; callers wait on their own condition, since the login call
     * answers asynchronously.
     */
    private static void typeAndLogin(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.mailEditText)).setText(email);
        ((EditText) login.findViewById(R.id.passEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
    }

    @Test
    public void theRightPasswordStoresTheSessionAndItsConsentsAndOpensMain() throws IOException {
        UpdateInfoBodyData consents = new UpdateInfoBodyData();
        consents.setFullname("Ayşe Yılmaz");
        consents.setPhone("5321234567");
        consents.setEmail("ayse@example.com");
        // Consents are saved on the server through updateInfo before logging in, so the login
        // answer must bring them back: two are set true here, and the third flag, never set, is
        // expected false.
        consents.setIsAllowedIYS(true);
        consents.setKaleSeramikKvkk(true);
        UpdateInfoBody body = new UpdateInfoBody();
        // addUser returns the new user's token, which authorises the updateInfo call.
        body.setToken(server.addUser("ayse@example.com", "secret12", "Ayşe Yılmaz", "5321234567", true));
        body.setData(consents);
        ApiRestClient.getApiService(context).updateInfo(body).execute();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The email has spaces around it and must be stored trimmed.
        typeAndLogin(login, " ayse@example.com ", "secret12");
        until(login::isFinishing);

        assertTrue(AppPreferences.hasToken(context));
        assertEquals("ayse@example.com", AppPreferences.getEmail(context));
        assertEquals("Ayşe Yılmaz", AppPreferences.getNameSurname(context));
        assertTrue(AppPreferences.getIsAllowedIYS(context));
        assertFalse(AppPreferences.getIsAllowedIYSKaleSeramik(context));
        assertTrue(AppPreferences.getKaleSeramikKvkk(context));
        next(login, MainActivity.class);
    }

    @Test
    public void withoutSignInOpensMainWithoutASession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.findViewById(R.id.withoutSigninTv).performClick();

        assertTrue(login.isFinishing());
        // An empty token stands for no session.
        assertEquals("", AppPreferences.getToken(context));
        next(login, MainActivity.class);
    }

    @Test
    public void aBadEmailFormatOrAWrongPasswordShowsItsMessageAndStays() {
        server.addUser("ayse@example.com", "secret12", "Ayşe Yılmaz", "5321234567", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        typeAndLogin(login, "ayse@example", "secret12");
        // Asserted at once, so the format check runs on the screen before any request is made.
        assertEquals(context.getString(R.string.email_format_error), dialogText());

        typeAndLogin(login, "ayse@example.com", "secret13");
        // The test waits for the button to be enabled again and takes that as the server having
        // answered.
        until(() -> login.findViewById(R.id.loginButton).isEnabled());
        assertEquals(context.getString(R.string.pass_wrong), dialogText());
        // A refused login stores no token and leaves the screen open.
        assertEquals("", AppPreferences.getToken(context));
        assertFalse(login.isFinishing());
    }
}
