/*
 * Drives the personal-info screen against the test backend in three cases: a signed-in user edits
 * the profile, a guest registers through it, and a user on job type 5 keeps the kaleterms consents
 * through a refused save. Each case fills the form and taps saveInfoButton. It then checks the
 * screen and the account that loginCheck returns for the session token. The screen reads the
 * shared wizard model when it is created, so the model is reset before each test and any job type
 * must be set before the activity is built.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.login.LoginResponseUser;
import com.torvato.biusta.api.logincheck.LoginCheckBody;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest extends BackendTest {

    /**
     * Without this reset, a job type set by an earlier test would still be in the shared model and
     * would change which consent boxes this screen uses.
     */
    @Before
    public void noJobInProgress() {
        WorkDataHelper.getInstance().resetSingletonModel();
    }

    @Test
    public void updatesTheProfileWithTheTokenAndOpensTheConsentPages() throws IOException {
        String token = signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // The stored raw phone "5321112233" is shown through the field's mask, which adds a
        // leading 0 and groups the digits as 3, 3, 2 and 2.
        assertEquals("0 (532) 111 22 33", field(screen, R.id.phoneEt).getText().toString());

        field(screen, R.id.nameSurnameEt).setText("Ayşe Demir");
        field(screen, R.id.phoneEt).setText("5449876543");
        field(screen, R.id.emailEt).setText("ayse.demir@example.com");
        ((CheckBox) screen.findViewById(R.id.terms3)).setChecked(true);
        screen.findViewById(R.id.saveInfoButton).performClick();
        // The button is read right after the tap, while the update request is still in flight, and
        // it must be disabled then.
        assertFalse(screen.findViewById(R.id.saveInfoButton).isEnabled());
        until(() -> screen.getString(R.string.successfully_updated).equals(dialogText()));

        // The saved phone is kept as the bare ten digits, not in the masked form that the field
        // shows.
        assertEquals("5449876543", AppPreferences.getPhone(context));
        LoginResponseUser user = account(token);
        assertEquals("Ayşe Demir", user.getFullname());
        assertEquals("5449876543", user.getPhone());
        assertEquals("ayse.demir@example.com", user.getEmail());
        // Ticking terms3 is what sets the IYS permission on the account. The reopened screen below
        // must show the box ticked again from the stored state.
        assertTrue(user.getIsAllowedIYS());
        PersonalInfoActivity reopened = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(((CheckBox) reopened.findViewById(R.id.terms3)).isChecked());

        // Reuses the first screen, which is still alive, to check that the consent text carries a
        // link.
        CheckBox terms3 = screen.findViewById(R.id.terms3);
        Spanned consent = (Spanned) terms3.getText();
        // The first ClickableSpan in the checkbox's text is called directly, because a click on
        // the checkbox itself would only toggle it.
        consent.getSpans(0, consent.length(), ClickableSpan.class)[0].onClick(terms3);
        // The link opens WebViewActivity, which loads the bundled asset page for this consent.
        WebView page = next(screen, WebViewActivity.class).findViewById(R.id.webView);
        assertEquals("file:///android_asset/terms3.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void registersWithoutATokenOnceTheRequiredConsentsAreOn() throws IOException {
        // as the demand wizard opens it for a guest
        Intent intent = new Intent(context, PersonalInfoActivity.class).putExtra("toolbarName", "Kişisel Bilgiler");
        // There is no signIn here, so the screen runs with no token and its save registers a new
        // account instead of updating one.
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
        field(screen, R.id.nameSurnameEt).setText("Mehmet Yılmaz");
        field(screen, R.id.phoneEt).setText("5051234567");
        field(screen, R.id.emailEt).setText("mehmet@example.com");
        field(screen, R.id.passEditText).setText("parola123");
        field(screen, R.id.passEdit2Text).setText("parola123");
        ((CheckBox) screen.findViewById(R.id.terms1)).setChecked(true);

        screen.findViewById(R.id.saveInfoButton).performClick();
        // With only terms1 on, the save is refused at once with the membership message. No request
        // goes out, so the server has mailed no code for this address.
        assertEquals(screen.getString(R.string.check_membership_switch), dialogText());
        assertEquals(null, server.lastEmailCode("mehmet@example.com"));

        ((CheckBox) screen.findViewById(R.id.terms2)).setChecked(true);
        // Puts an existing account on the same e-mail, so the next save reaches the server and is
        // refused there.
        server.addUser("mehmet@example.com", "secret12", "Mehmet Kaya", "5051112233", true);
        screen.findViewById(R.id.saveInfoButton).performClick();
        assertFalse(screen.findViewById(R.id.saveInfoButton).isEnabled());
        // The button comes back once the refused request finishes, and the dialog is read only
        // after that.
        until(() -> screen.findViewById(R.id.saveInfoButton).isEnabled());
        assertEquals(screen.getString(R.string.change_mail_address), dialogText());

        field(screen, R.id.emailEt).setText("mehmet.yilmaz@example.com");
        screen.findViewById(R.id.saveInfoButton).performClick();
        assertFalse(screen.findViewById(R.id.saveInfoButton).isEnabled());
        // A changed e-mail lets the registration pass. The screen then sets RESULT_OK and
        // finishes, which is what a caller that started it for a result receives.
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The token is read from preferences because the registration stored it there, and the
        // account holds the typed fields.
        LoginResponseUser user = account(AppPreferences.getToken(context));
        assertEquals("Mehmet Yılmaz", user.getFullname());
        assertEquals("5051234567", user.getPhone());
        assertEquals("mehmet.yilmaz@example.com", user.getEmail());
        // terms3 was never ticked, so the IYS permission stays off.
        assertFalse(user.getIsAllowedIYS());
    }

    @Test
    public void theKaleSeramikConsentsStayAsSetThroughARefusedSaveAndAreStored() throws IOException {
        String token = signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        // Set before the screen is built, so that the screen is created with this job type and
        // offers the kaleterms boxes.
        WorkDataHelper.getInstance().setJobType(5);
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        CheckBox kvkk = screen.findViewById(R.id.kaleterms5);
        CheckBox iys = screen.findViewById(R.id.kaleterms4);
        kvkk.setChecked(true);
        iys.setChecked(true);
        // Five digits are too short for a phone, so the save is refused with check_phone before
        // any request is made.
        field(screen, R.id.phoneEt).setText("54498");
        screen.findViewById(R.id.saveInfoButton).performClick();
        assertEquals(screen.getString(R.string.check_phone), dialogText());
        // The refusal must not clear the consent boxes that the user ticked.
        assertTrue(kvkk.isChecked() && iys.isChecked());

        field(screen, R.id.phoneEt).setText("5449876543");
        screen.findViewById(R.id.saveInfoButton).performClick();
        until(() -> screen.getString(R.string.successfully_updated).equals(dialogText()));
        // The two ticked boxes end up as two separate flags on the account.
        assertTrue(account(token).getKaleSeramikKvkk() && account(token).getIsAllowedIYSKaleSeramik());
        PersonalInfoActivity reopened = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertTrue(((CheckBox) reopened.findViewById(R.id.kaleterms5)).isChecked());
        assertTrue(((CheckBox) reopened.findViewById(R.id.kaleterms4)).isChecked());
    }

    private static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The account as the server holds it, read with the session token. */
    private LoginResponseUser account(String token) throws IOException {
        // Builds a loginCheck request that carries only the token. execute() runs the call
        // synchronously on the test thread, and the user is unwrapped from the body's data.
        LoginCheckBody body = new LoginCheckBody();
        body.setToken(token);
        return ApiRestClient.getApiService(context).loginCheck(body).execute().body().getData().getUser();
    }
}
