/*
 * Opens the guest profile from the main screen's profile icon, with no sign-in in this test. Each
 * of the four info rows must open WebViewActivity at its own page and close again on the home
 * item. The login, register and contact rows must start their screens.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuestProfileActivityTest extends BackendTest {

    @Test
    public void theGuestProfileFromMainOpensLoginSignupContactAndTheLegalAndHelpPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.profileIcon).performClick();
        GuestProfileActivity profile = next(main, GuestProfileActivity.class);

        // rows and pages are parallel arrays, so rows[i] is expected to load pages[i].
        int[] rows = {R.id.privacyOfUseLayout, R.id.memberOfUseLayout, R.id.kvkkOfUseLayout, R.id.askedQuestionsLayout};
        String[] pages = {"https://site.example/#/privacy", "https://www.site.example/#/user-agreement",
                "https://site.example/#/kvkk", "https://site.example/#/webview-help"};
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            WebViewActivity page = next(profile, WebViewActivity.class);
            assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
            // Pressing home must finish the page, so each row's check starts from the profile
            // again.
            shadowOf(page).clickMenuItem(android.R.id.home);
            assertTrue(page.isFinishing());
        }

        profile.findViewById(R.id.guestProfileLoginButton).performClick();
        next(profile, LoginActivity.class);
        profile.findViewById(R.id.guestProfileRegisterButton).performClick();
        next(profile, SignupActivity.class);
        profile.findViewById(R.id.contactLayout).performClick();
        next(profile, ContactActivity.class);
    }
}
