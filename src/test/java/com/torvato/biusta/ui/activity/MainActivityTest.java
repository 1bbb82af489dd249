/*
 * Robolectric tests of the main screen, which use OfferTest's helpers and add demands and
 * quotations to the test server before the screen is built. Each test reads three parts of the
 * screen: the pager of ongoing demands, the card stack of the shown demand's quotations, and the
 * markers of the map given to onMapReady, where 0 is the untagged home marker and the rest carry
 * craftsman ids. Local broadcasts stand in for other screens (job denied or started, demand
 * completed, chooser finished), and the OneSignal handler, read by reflection, stands in for an
 * opened notification. Looper idling and polling waits put the asynchronous loads in order before
 * each assertion.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.CameraPosition;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.model.EnumClass;
import com.torvato.biusta.model.NotificationHelper;
import com.torvato.biusta.ui.adapter.JobRequestsAdapter;
import com.torvato.biusta.ui.adapter.MapInfoAdapter;
import com.torvato.biusta.ui.fragment.WorkOfferCompletedDialogFragment;
import com.torvato.biusta.utils.AppPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends OfferTest {

    @Test
    public void showsTheOngoingDemandsOnThePagerTheCardsAndTheMap() throws Exception {
        // The tile demand is added after the paint demand, so it is the newer one and takes the
        // first page; its single quotation is craftsman 4's at 7000.
        int paint = demand(0);
        server.addQuotation(paint, 1, 4500, "");
        server.addQuotation(paint, 2, 3900, "");
        int tile = demand(1);
        server.addQuotation(tile, 4, 7000, "");
        MainActivity main = main();

        // newest first: the tile demand, its one card, the home and its craftsman on the map
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        // The count label reads page position plus one over the total, so the first of two pages
        // shows 1/2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Seramik Ustası", pageText(main, R.id.jobTypeTv));
        assertEquals("1/2", pageText(main, R.id.jobCountTv));
        assertEquals("Mustafa Şahin", topCard(main));
        assertEquals("₺ 7000", ((TextView) cards(main).findViewById(R.id.job_request_price)).getText().toString());
        // Home marker first, then one marker for each card of the shown demand; here that is
        // craftsman 4 alone.
        assertEquals(Arrays.asList(0, 4), markers(main));
        View info = new MapInfoAdapter(main).getInfoContents(marker(main, 4));
        assertEquals("Mustafa Şahin", ((TextView) info.findViewById(R.id.infoWindowNameTv)).getText().toString());
        assertEquals("₺ 7000", ((TextView) info.findViewById(R.id.infoWindowPriceTv)).getText().toString());
        // The first marker is the home marker, which has no tag, so its info window shows the
        // demand-location label and hides the price.
        info = new MapInfoAdapter(main).getInfoContents(map(main).getMarkers().get(0));
        assertEquals("Talep Konumu", ((TextView) info.findViewById(R.id.infoWindowNameTv)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.infoWindowPriceTv).getVisibility());

        // paging to the paint demand shows its two cards and craftsmen
        pager.setCurrentItem(1);
        // The page change is handled on the main looper, which is idled before the second page's
        // cards and markers are read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("2/2", pageText(main, R.id.jobCountTv));
        assertEquals("Mehmet Yılmaz", topCard(main));
        assertEquals(Arrays.asList(0, 1, 2), markers(main));

        // a swiped card goes to the back, and the map zooms to the craftsman of the next one
        touch(cards(main), -0.6f * cards(main).getWidth());
        assertEquals("Ahmet Kara", topCard(main));
        // The camera target is compared within 1e-4 degrees to the location the server holds for
        // the craftsman now on top.
        CameraPosition camera = map(main).getCameraPosition();
        assertEquals(40.9635, camera.target.latitude, 1e-4);
        assertEquals(29.0634, camera.target.longitude, 1e-4);

        // a tapped marker brings its craftsman's card to the top
        assertFalse(main.onMarkerClick(marker(main, 1)));
        assertEquals("Mehmet Yılmaz", topCard(main));

        // a tapped card opens every demand's offers at the one shown
        touch(cards(main), 0);
        Intent offers = shadowOf(main).getNextStartedActivity();
        assertEquals(JobOffersActivity.class.getName(), offers.getComponent().getClassName());
        assertEquals(2, offers.getParcelableArrayListExtra("fullJobList").size());
        assertEquals(1, offers.getIntExtra("demandPosition", -1));

        // an info window opens the craftsman's quotation; the page opens the demand
        main.onInfoWindowClick(marker(main, 2));
        Intent workman = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkmanDetailActivity.class.getName(), workman.getComponent().getClassName());
        assertEquals(2, ((Quotations) workman.getParcelableExtra("smithDetail")).getCraftsmanId());
        assertEquals(paint, ((JobOfferResponseData) workman.getParcelableExtra("detailedDemandObj")).getId());
        page(main).findViewById(R.id.jobDetailLinearLayout).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DemandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(paint, ((JobOfferResponseData) detail.getParcelableExtra("userDemandObj")).getId());
    }

    @Test
    public void withoutDemandsOrTokenTheEmptyTextShowsAndTheIconsOpenTheirScreens() {
        // No demands were added, so the helper returns once the empty text is visible rather than
        // waiting for pager children.
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noActiveDemandTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mainActivityViewPager).getVisibility());
        assertTrue(map(main).getMarkers().isEmpty());
        main.findViewById(R.id.profileIcon).performClick();
        assertEquals(ProfileActivity.class.getName(), started(main));
        main.findViewById(R.id.workmanChooserIcon).performClick();
        assertEquals(WorkmanChooserActivity.class.getName(), started(main));
        // The bottom container opens the same chooser as its icon does.
        main.findViewById(R.id.bottomContainer).performClick();
        assertEquals(WorkmanChooserActivity.class.getName(), started(main));

        // An empty token makes the next screen treat the user as a guest, so its profile icon
        // opens the guest profile instead.
        AppPreferences.setToken(context, "");
        main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noActiveDemandTv).getVisibility());
        main.findViewById(R.id.profileIcon).performClick();
        assertEquals(GuestProfileActivity.class.getName(), started(main));
    }

    @Test
    public void anOpenedNotificationLeadsToItsScreenOnceTheDemandsAreLoaded() throws Exception {
        int paint = demand(0);
        int quotation = server.addQuotation(paint, 1, 4500, "");
        int tile = demand(1);
        server.addQuotation(tile, 4, 7000, "");

        // Each call fires a notification with its action and ids and returns the MainActivity that
        // the notification started; the target screen is reached only after that screen's demands
        // are loaded.
        MainActivity main = opened(EnumClass.Notifications.EndUserQuotationReminder.name(), paint, quotation);
        assertEquals("Mehmet Yılmaz", text(next(main, WorkmanDetailActivity.class), R.id.smithDetailNameTv));
        // The shared NotificationHelper holds no pending action once the quotation screen has
        // opened, so a later load does not act on it again.
        assertNull(NotificationHelper.getInstance().getAction());

        // A new-quotation action with quotation id 0 opens the offers on the notified demand's
        // page; paint is the older demand, hence page 1.
        main = opened(EnumClass.Notifications.EndUserNewQuotation.name(), paint, 0);
        JobOffersActivity offers = next(main, JobOffersActivity.class);
        assertEquals(1, ((ViewPager) offers.findViewById(R.id.jobOfferViewPager)).getCurrentItem());

        main = opened(EnumClass.Notifications.EndUserDemandCompleteReminder.name(), tile, 0);
        assertEquals("Seramik Ustası", text(next(main, DemandDetailActivity.class), R.id.jobTypeTv));
    }

    /** Opens a notification through the handler that App gave OneSignal, and the MainActivity it starts. */
    private MainActivity opened(String action, int demandId, int quotationId) throws Exception {
        // The payload holds the action name and both ids; the anonymous OSNotification overrides
        // only getAdditionalData to return it.
        JSONObject data = new JSONObject().put("action", action).put("demandId", demandId).put("quotationId", quotationId);
        OSNotification notification = new OSNotification() {
            @Override
            public JSONObject getAdditionalData() {
                return data;
            }
        };
        // The handler the app registered is read from OneSignal's private static field, so the
        // app's own open handling runs; the field must already be set when the test starts.
        Field handler = OneSignal.class.getDeclaredField("notificationOpenedHandler");
        handler.setAccessible(true);
        ((OneSignal.OSNotificationOpenedHandler) handler.get(null)).notificationOpened(new OSNotificationOpenedResult(notification, null));
        // The handler starts MainActivity without an activity of its own, so the intent is read
        // from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return main(intent);
    }

    @Test
    public void aNewerVersionIsOfferedUntilTheUserPutsItOff() {
        // The server reports a newer version name and code; the dialog comes after an asynchronous
        // check, hence the wait.
        server.setVersion("2.0.24", 24);
        MainActivity main = main();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yeni Sürüm", shadowOf(dialog).getTitle().toString());
        // The positive button opens the store page for the app's package with ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torvato.biusta", store.getDataString());

        // A second screen raises a new dialog; the wait compares identity to get past the first
        // one, and the negative button stores the offered version name as skipped.
        main();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.0.24", AppPreferences.getSkippedVersion(context));

        // the skipped version is not offered again
        ShadowAlertDialog.reset();
        main();
        // With no event to wait for, the test polls for half a second of wall-clock time so the
        // version check can run before absence is asserted.
        long end = System.currentTimeMillis() + 500;
        until(() -> System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void jobStartedAndDeniedLeaveTheRightCardsAndMarkers() throws Exception {
        // The other demand is added first, so the shown demand is the newest and sits on page 0;
        // craftsmen 1 and 2 quote on both demands.
        int other = demand(1);
        server.addQuotation(other, 1, 6000, "");
        server.addQuotation(other, 2, 6500, "");
        int shown = demand(0);
        server.addQuotation(shown, 1, 4500, "");
        server.addQuotation(shown, 2, 3900, "");
        server.addQuotation(shown, 4, 5000, "");
        MainActivity main = main();
        assertEquals(Arrays.asList(0, 1, 2, 4), markers(main));

        // craftsman 2 refused on the demand shown: his card and marker go, the others cycle
        broadcast(R.string.job_denied, 2, shown);
        assertEquals(Arrays.asList(0, 1, 4), markers(main));
        assertEquals("Mehmet Yılmaz", topCard(main));
        // Two swipes bring the first card back to the top, which shows that only two cards remain
        // and that craftsman 2's card left the stack as well as the map.
        touch(cards(main), -0.6f * cards(main).getWidth());
        assertEquals("Mustafa Şahin", topCard(main));
        touch(cards(main), -0.6f * cards(main).getWidth());
        assertEquals("Mehmet Yılmaz", topCard(main));

        // the job started with craftsman 4: only his card and marker stay, the page says started
        broadcast(R.string.job_started, 4, shown);
        assertEquals(Arrays.asList(0, 4), markers(main));
        assertEquals("Mustafa Şahin", topCard(main));
        // With a single card left, a swipe leaves the same card on top.
        touch(cards(main), -0.6f * cards(main).getWidth());
        assertEquals("Mustafa Şahin", topCard(main));
        assertEquals("Başladı", pageText(main, R.id.jobBadgeTv));

        // the other demand keeps both craftsmen
        ((ViewPager) main.findViewById(R.id.mainActivityViewPager)).setCurrentItem(1);
        // Denial and start changed only the shown demand, so the other still has both craftsmen
        // and its waiting badge.
        shadowOf(main.getMainLooper()).idle();
        assertEquals(Arrays.asList(0, 1, 2), markers(main));
        assertEquals("Teklif Bekliyor", pageText(main, R.id.jobBadgeTv));
    }

    /** Three demands with one craftsman's offer each; their ids, the oldest first. */
    private int[] threeDemandsWithAnOffer() throws IOException {
        // Each demand gets a different craftsman (1, 2, 4), so the markers and the top card tell
        // the pages apart; type 3 is added last and is therefore on page 0.
        int third = demand(0);
        server.addQuotation(third, 1, 4500, "");
        int second = demand(1);
        server.addQuotation(second, 2, 6500, "");
        int first = demand(3);
        server.addQuotation(first, 4, 5000, "");
        return new int[] {third, second, first};
    }

    /** The broadcast that tells the main screen a demand was completed elsewhere. */
    private void completed(MainActivity main, int demandId) {
        // sendBroadcast on LocalBroadcastManager only queues delivery on the main thread, so the
        // looper is idled to let the receivers run before anything is asserted.
        Intent completed = new Intent(context.getString(R.string.demandCompleted));
        completed.putExtra("completedDemandId", demandId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(completed);
        shadowOf(main.getMainLooper()).idle();
    }

    /** A fourth demand with an offer, then the reload that the chooser's finish broadcast starts. */
    private int reloadWithAFourthDemand(MainActivity main) throws IOException {
        // Craftsman 5 quotes only on this new demand, so the wait ends when that craftsman's name
        // is on the top card, which happens only once the reload has put the newest demand first.
        int fourth = demand(2);
        server.addQuotation(fourth, 5, 3000, "");
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(context.getString(R.string.finish_workman_chooser_activity)));
        until(() -> topCard(main).equals("İbrahim Doğan"));
        return fourth;
    }

    /** The broadcast WorkmanDetailActivity sends when the user refuses or starts the job. */
    private void broadcast(int action, int craftsmanId, int demandId) {
        // The caller passes a string resource id for the action; the extras use the smith_id and
        // demand_id keys.
        Intent intent = new Intent(context.getString(action));
        intent.putExtra("smith_id", craftsmanId);
        intent.putExtra("demand_id", demandId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRemovedDemandOrAReloadLeavesACardTapOnTheDemandShown() throws Exception {
        int[] demands = threeDemandsWithAnOffer();
        int second = demands[1], first = demands[2];
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        // Pages run newest first, so page 1 is the second demand, the one completed below.
        pager.setCurrentItem(1);
        shadowOf(main.getMainLooper()).idle();

        // the demand on screen is completed: the one before it shows, and a card tap opens it
        completed(main, second);
        // After page 1 is removed the pager shows page 0, the newer demand with craftsman 4's
        // card; the tap must open the offers at that demand and not at the removed index.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Mustafa Şahin", topCard(main));
        assertEquals(first, tappedDemand(main));

        // after a new demand the list is loaded again and starts at its first demand
        pager.setCurrentItem(1);
        shadowOf(main.getMainLooper()).idle();
        // Leaving page 0 before the reload checks that the reloaded list starts at its newest
        // demand whatever page was shown.
        int fourth = reloadWithAFourthDemand(main);
        assertEquals(fourth, tappedDemand(main));
    }

    @Test
    public void aRemovedFirstDemandOrAReloadLeavesOnlyTheDemandShownOnThePageAndTheMap() throws Exception {
        int[] demands = threeDemandsWithAnOffer();
        int second = demands[1], first = demands[2];
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        // The pager is left on the last page when the newest demand, on page 0, is completed, so
        // every remaining index shifts down by one.
        pager.setCurrentItem(2);
        shadowOf(main.getMainLooper()).idle();

        // the first demand is completed from elsewhere: the new first demand shows, page and cards
        completed(main, first);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(second, tappedDemand(main));

        // a reload leaves no marker of the demand shown before
        reloadWithAFourthDemand(main);
        // Only the home marker and craftsman 5 of the new first demand remain; no marker is left
        // from the demand shown before.
        assertEquals(Arrays.asList(0, 5), markers(main));
    }

    @Test
    public void theDelayedZoomAndSuccessDialogOutliveADenialAPageChangeButNotTheScreen() throws Exception {
        int paint = demand(0);
        server.addQuotation(paint, 1, 4500, "");
        int tile = demand(1);
        server.addQuotation(tile, 4, 7000, "");
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Two markers mean the tile demand and its only craftsman are on the map before the
        // refusal.
        until(() -> markers(main).size() == 2);

        // the only craftsman refuses before the first zoom is due
        broadcast(R.string.job_denied, 4, tile);
        // Three seconds of virtual time let any pending zoom come due after the only craftsman was
        // removed; the test passes only if this runs without failing and leaves the home marker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(Arrays.asList(0), markers(main));

        // a page change right after a new demand still leaves its success dialog
        Intent finished = new Intent(context.getString(R.string.finish_workman_chooser_activity)).putExtra("JOBTYPE", 0);
        LocalBroadcastManager.getInstance(context).sendBroadcast(finished);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) main.findViewById(R.id.mainActivityViewPager)).setCurrentItem(1);
        // 400 ms of virtual time after the page change is enough for the completed-offer dialog to
        // be the latest one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WorkOfferCompletedDialogFragment);
        dialog.dismiss();
        until(() -> main.findViewById(R.id.mainProgress).getVisibility() == View.GONE);

        // once the screen is gone, nothing it had pending shows
        LocalBroadcastManager.getInstance(context).sendBroadcast(finished);
        until(() -> main.findViewById(R.id.mainProgress).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /** The demand at which a tap on the top card opens the offers. */
    private static int tappedDemand(MainActivity main) {
        // The demand is looked up at demandPosition in fullJobList, so a stale position after a
        // removal or reload gives a wrong id, and a missing extra (-1) throws.
        touch(cards(main), 0);
        Intent offers = shadowOf(main).getNextStartedActivity();
        ArrayList<JobOfferResponseData> list = offers.getParcelableArrayListExtra("fullJobList");
        return list.get(offers.getIntExtra("demandPosition", -1)).getId();
    }

    @Test
    public void aRecycledCardOfACraftsmanWithoutAvatarKeepsTheDefaultIcon() throws Exception {
        int paint = demand(0);
        server.addQuotation(paint, 1, 4500, "");
        server.addQuotation(paint, 2, 3900, "");
        // The ongoing list is read straight from the server, and only the first quotation's
        // craftsman is given the avatar from photo().
        ArrayList<Quotations> quotations = list("ongoing").get(0).getQuotations();
        quotations.get(0).getCraftsman().setAvatar(photo());
        JobRequestsAdapter adapter = new JobRequestsAdapter(context);
        adapter.addAll(quotations);
        FrameLayout parent = new FrameLayout(context);
        // Two views are bound to the quotation with the avatar, so both start loading the same
        // image.
        View reused = adapter.getView(0, null, parent), other = adapter.getView(0, null, parent);
        // recycled for the craftsman without avatar while its load is pending; another card loads the avatar
        adapter.getView(1, reused, parent);
        ImageView avatar = reused.findViewById(R.id.request_imageview);
        Drawable profile = avatar.getDrawable();
        untilLoaded(() -> other.findViewById(R.id.request_progress).getVisibility() == View.GONE);
        assertSame(profile, avatar.getDrawable());
        assertEquals(View.GONE, reused.findViewById(R.id.request_progress).getVisibility());
    }

    @Test
    public void aHeatInsulationPageKeepsFloorsAndApartmentsApart() throws Exception {
        // The expected line keeps the floor and the apartment count as separate comma-separated
        // items.
        add(heat());
        assertEquals("120 m², Apartman, 5 .Kat, 12 Daire var, Yeni", pageText(main(), R.id.propertiesTv));
    }
}
