/*
 * Checks the profile screen of a signed-in user. Its header shows the stored name, e-mail and job
 * counts, its avatar sheet takes a camera picture that is uploaded and then deleted, and each row
 * starts its own screen. avatarSheet taps the avatar and runs the main looper, so the bottom
 * sheet's fragment is added under the tag "avatar" before its dialog is read.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.BuildConfig;
import com.torvato.biusta.R;
import com.torvato.biusta.ui.fragment.BottomDialogFragment;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends BackendTest {

    @Test
    public void showsTheAccountChangesTheAvatarAndOpensEachRow() {
        signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        // The screen reads the job counts from preferences, so they are set before the activity is
        // built.
        AppPreferences.setOnGoingJobsCount(context, 2);
        AppPreferences.setOldJobsCount(context, 5);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Ayşe Kaya", text(profile, R.id.profileNameTv));
        assertEquals("ayse@example.com", text(profile, R.id.profileMailTv));
        assertEquals("2", text(profile, R.id.ongoingJobCountTv));
        assertEquals("5", text(profile, R.id.oldJobCountTv));

        // no avatar yet: the sheet offers no delete; the camera's picture is uploaded and shown
        Dialog sheet = avatarSheet(profile);
        assertEquals(View.GONE, sheet.findViewById(R.id.bottom_sheet_delete_layout).getVisibility());
        sheet.findViewById(R.id.bottom_sheet_camera_tv).performClick();
        // The camera is started for a result. The pending request is taken off the shadow's queue
        // so that its intent can be answered.
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 40 by 40 bitmap goes under the "data" extra, the way a camera thumbnail result carries
        // its picture.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // Once the upload completes, the avatar preference becomes a URL under the local test
        // server's files path.
        until(() -> AppPreferences.getAvatar(context).startsWith("http://127.0.0.1:" + server.port() + "/files/"));

        sheet = avatarSheet(profile);
        // With an avatar stored, the sheet opened again now offers the delete row.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bottom_sheet_delete_layout).getVisibility());
        sheet.findViewById(R.id.bottom_sheet_delete_layout).performClick();
        // Deleting clears the avatar preference to an empty string.
        until(() -> AppPreferences.getAvatar(context).isEmpty());

        int[] rows = {R.id.myDemandsLayout, R.id.addressesLayout, R.id.personalInfoLayout,
                R.id.changePasswordLayout, R.id.contactLayout};
        Class<?>[] screens = {MyDemandsActivity.class, AddressActivity.class, PersonalInfoActivity.class,
                ChangePasswordActivity.class, ContactActivity.class};
        // rows and screens are parallel arrays matched by index. Each tap must be followed by
        // reading the next started intent, because getNextStartedActivity takes intents off a
        // queue in order.
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            Intent started = shadowOf(profile).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        int[] pages = {R.id.privacyOfUseLayout, R.id.memberOfUseLayout, R.id.kvkkOfUseLayout, R.id.askedQuestionsLayout};
        String[] links = {BuildConfig.PRIVACY, BuildConfig.USER_AGGREMENT, BuildConfig.KVKK, BuildConfig.FAQ};
        for (int i = 0; i < pages.length; i++) {
            profile.findViewById(pages[i]).performClick();
            Intent started = shadowOf(profile).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            // Each web row passes its BuildConfig link to WebViewActivity in the "weblink" extra.
            assertEquals(links[i], started.getStringExtra("weblink"));
        }
    }

    private static Dialog avatarSheet(ProfileActivity profile) {
        profile.findViewById(R.id.profileAvatarIv).performClick();
        // Idling runs the pending fragment transaction. Without it, findFragmentByTag would find
        // nothing yet.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((BottomDialogFragment) profile.getSupportFragmentManager().findFragmentByTag("avatar")).getDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
