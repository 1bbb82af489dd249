/*
 * Drives the address screens against the server that BackendTest starts for each test.
 * AddressActivity opens AddNewAddressActivity for a result, and the form opens
 * LocationVerificationActivity for a result; each result is passed back with returnResult, as the
 * system would. The tests work the spinners, map, buttons and swipes through the views and wait on
 * the main looper for server answers. They then read the user's addresses straight from the server
 * to check what was saved. City and district lists are also checked in the Paper cache, which
 * later forms read.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.addresslist.AddressBody;
import com.torvato.biusta.api.addresslist.AddressResponseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import io.paperdb.Paper;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest extends BackendTest {

    /**
     * Token of the user signed in before each test; it is used to seed addresses on the server and
     * to read them back in addresses().
     */
    private String token;

    @Before
    public void signedInWithNothingCached() {
        // Paper keeps its book open across tests; start as a fresh install would
        Paper.book().destroy();
        // BackendTest's @Before methods run before this one, so the server this user is added to
        // is already running.
        token = signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
    }

    @Test
    public void addsAnAddressWithCitiesDistrictsGeocodingAndThePin() throws IOException {
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // The test clicks the header only after it has become enabled.
        until(() -> list.findViewById(R.id.addressHeaderLayout).isEnabled());
        list.findViewById(R.id.addressHeaderLayout).performClick();
        // Takes, and so removes, the start request, and its intent builds the form as the list
        // asked for it.
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, add.intent).setup().get();

        Spinner province = form.findViewById(R.id.provinceSpinner);
        Spinner district = form.findViewById(R.id.districtSpinner);
        // Waits for the province list from the server; the copy cached under "provinces" must then
        // hold exactly 81 entries.
        until(() -> province.getCount() > 80);
        assertEquals(81, ((List<?>) Paper.book().read("provinces")).size());
        // Comes before choose, so the province selection below is handled as the user's own
        // choice.
        touch(form);
        choose(province, "İstanbul");
        until(() -> district.getCount() > 30);
        // The chosen province's districts are cached under its city id, which for İstanbul is 34,
        // the same id addAddress uses below.
        assertNotNull(Paper.book().read("34"));
        choose(district, "Kadıköy");
        ((EditText) form.findViewById(R.id.addressName)).setText("Ev");
        ((EditText) form.findViewById(R.id.fullAddress)).setText("Moda Cad. No 5");
        // Saving first asks the server to geocode the address; the pin screen is started only when
        // that answer arrives, so the next step waits for it.
        form.findViewById(R.id.saveButton).performClick();

        // the province's centre, as the server geocodes it
        until(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult verify = shadowOf(form).getNextStartedActivityForResult();
        LocationVerificationActivity pin = Robolectric.buildActivity(LocationVerificationActivity.class, verify.intent).setup().get();
        // The single marker sits on the geocoded point; both coordinates are checked to within
        // 1e-4 degrees.
        LatLng at = map(pin).getMarkers().get(0).getPosition();
        assertEquals(41.0082, at.latitude, 1e-4);
        assertEquals(28.9784, at.longitude, 1e-4);
        pin.findViewById(R.id.saveLocationButton).performClick();
        // returnResult asserts that the pin screen is finishing and passes its result to the form,
        // which then sends the address and finishes itself.
        returnResult(form, pin);

        until(form::isFinishing);
        returnResult(list, form);
        // The new row shows the district and province joined by " / ".
        assertEquals("Kadıköy / İstanbul", row(list, 0, R.id.provinceDistrictTv));
        // Read back from the server with the same token, independent of the list screen.
        AddressResponseData saved = addresses().get(0);
        assertEquals("Ev", saved.getTitle());
        assertEquals("Moda Cad. No 5", saved.getOpen());
        assertEquals("Kadıköy", saved.getDistrictName());
        // The latitude stored on the server is the geocoded one, not one typed into the form.
        assertEquals(41.0082, saved.getLat(), 1e-4);
    }

    @Test
    public void editsAnAddressWithThePinAtTheCurrentPlace() throws IOException {
        // Seeded through the API with city 34 and district 3401, which the form below shows as
        // İstanbul and Adalar.
        addAddress(token, "Ev", 34, 3401, "Çarşı Sok. 1");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        until(() -> rows(list) == 1);
        // A tap on the row's foreground view opens the form for editing that address.
        list.findViewById(R.id.view_foreground).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, edit.intent).setup().get();

        // the stored city and district are chosen once the server's lists arrive
        Spinner province = form.findViewById(R.id.provinceSpinner);
        Spinner district = form.findViewById(R.id.districtSpinner);
        until(() -> "İstanbul".equals(String.valueOf(province.getSelectedItem()))
                && "Adalar".equals(String.valueOf(district.getSelectedItem())));
        ((EditText) form.findViewById(R.id.addressName)).setText("Yazlık");
        form.findViewById(R.id.saveButton).performClick();

        // Taken right after the click with no wait, so for an address being edited the pin screen
        // starts without waiting for a server answer.
        ShadowActivity.IntentForResult verify = shadowOf(form).getNextStartedActivityForResult();
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<LocationVerificationActivity> pinning = Robolectric.buildActivity(LocationVerificationActivity.class, verify.intent).setup();
        LocationVerificationActivity pin = pinning.get();
        // The permission must be granted before the button is tapped so that the screen can take
        // fixes from LocationManager.
        shadowOf(pin.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        pin.findViewById(R.id.useMyLocationButton).performClick();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.8722);
        here.setLongitude(29.1283);
        here.setTime(System.currentTimeMillis());
        // The fix is stamped with the current wall-clock and elapsed-realtime times, so it counts
        // as a fix taken now.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Waits until there is exactly one marker and it has moved to the simulated fix, north of
        // 40.87.
        until(() -> map(pin).getMarkers().size() == 1 && map(pin).getMarkers().get(0).getPosition().latitude > 40.87);
        // a pause and resume asks for no new fix to put over the chosen place
        pinning.pause().resume();
        // A second fix at 41.5 after the resume; the saved latitude below must still be 40.8722,
        // which shows that this fix was not used.
        here.setLatitude(41.5);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        pin.findViewById(R.id.saveLocationButton).performClick();
        returnResult(form, pin);

        until(form::isFinishing);
        returnResult(list, form);
        assertEquals("Yazlık", row(list, 0, R.id.addressNameTv));
        AddressResponseData saved = addresses().get(0);
        assertEquals("Yazlık", saved.getTitle());
        // The district id stays 3401 because only the title and the pin were changed.
        assertEquals(3401, saved.getDistrictId());
        assertEquals(40.8722, saved.getLat(), 1e-4);
        assertEquals(29.1283, saved.getLon(), 1e-4);
    }

    @Test
    public void anotherCityAsksForItsOwnDistrictAndNoDistrictRowIsBlank() throws IOException {
        addAddress(token, "Ev", 34, 3401, "Çarşı Sok. 1");
        // Builds the edit intent directly with the saved address under "clickedItem", without
        // going through the list screen.
        Intent edit = new Intent(context, AddNewAddressActivity.class).putExtra("clickedItem", addresses().get(0));
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, edit).setup().get();
        Spinner province = form.findViewById(R.id.provinceSpinner);
        Spinner district = form.findViewById(R.id.districtSpinner);
        until(() -> "Adalar".equals(String.valueOf(district.getSelectedItem())));
        // Position 0 of the district spinner is the blank row, so Adalar, first in the list, is at
        // position 1.
        assertEquals(1, district.getSelectedItemPosition());
        touch(form);
        choose(province, "Ankara");
        // Choosing another province loads that province's own districts, here 26 rows, and leaves
        // no district selected.
        until(() -> district.getCount() == 26);
        assertNull(district.getSelectedItem());

        // with İstanbul's districts cached, a second edit shows them the same way
        Spinner cached = Robolectric.buildActivity(AddNewAddressActivity.class, edit).setup().get().findViewById(R.id.districtSpinner);
        assertEquals(1, cached.getSelectedItemPosition());
        assertEquals("Adalar", String.valueOf(cached.getSelectedItem()));
    }

    @Test
    public void aFailedGeocodingOrAddHidesTheProgress() {
        // Started without extras, so the form is empty as for a new address.
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        Spinner province = form.findViewById(R.id.provinceSpinner);
        Spinner district = form.findViewById(R.id.districtSpinner);
        View progress = form.findViewById(R.id.addAddressProgress);
        until(() -> province.getCount() > 80);
        touch(form);
        choose(province, "İstanbul");
        until(() -> district.getCount() > 30);
        choose(district, "Kadıköy");
        ((EditText) form.findViewById(R.id.addressName)).setText("Ev");
        ((EditText) form.findViewById(R.id.fullAddress)).setText("Moda Cad. No 5");
        String reachable = server.baseUrl();
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/");
        form.findViewById(R.id.saveButton).performClick();
        until(() -> progress.getVisibility() == View.GONE);

        // With the working address back, the same save gets through to the pin screen.
        System.setProperty("api.base.url", reachable);
        form.findViewById(R.id.saveButton).performClick();
        until(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        LocationVerificationActivity pin = Robolectric.buildActivity(LocationVerificationActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        pin.findViewById(R.id.saveLocationButton).performClick();
        // The address is broken again before the pin result is delivered, so the add call that
        // follows fails and must also hide the progress view.
        System.setProperty("api.base.url", "http://127.0.0.1:1/api/");
        returnResult(form, pin);
        until(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void aLeftSwipeDeletesWhenTheSnackbarTimesOutAndUndoKeepsTheAddress() throws IOException {
        addAddress(token, "Ev", 34, 3401, "Çarşı Sok. 1");
        // A second address, so that row 0 is "Ev" and row 1 is "İş".
        addAddress(token, "İş", 6, 607, "Atatürk Bulvarı 10");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        until(() -> rows(list) == 2);

        swipeLeft(list, 0);
        // The swiped row leaves the list at once, before anything is sent to the server.
        assertEquals(1, rows(list));
        list.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Idling five seconds lets the snackbar's timeout pass, so an undone delete would already
        // have been sent by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, rows(list));

        // a call sent for the undone delete would have gone out before this one
        swipeLeft(list, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Waits until only the second swipe's delete has reached the server and "Ev" is the one
        // address left.
        untilTheServerHolds(1);
        assertEquals("Ev", addresses().get(0).getTitle());
        assertEquals("Ev", row(list, 0, R.id.addressNameTv));
        assertEquals(1, rows(list));
    }

    @Test
    public void aSecondSwipeBeforeTheFirstSnackbarTimesOutDeletesBothAddresses() throws IOException {
        addAddress(token, "Ev", 34, 3401, "Çarşı Sok. 1");
        addAddress(token, "İş", 6, 607, "Atatürk Bulvarı 10");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class).setup().get();
        until(() -> rows(list) == 2);

        swipeLeft(list, 0);
        // After the first swipe the remaining row has moved up to position 0, so both swipes
        // target position 0.
        swipeLeft(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Both deletes must reach the server even though the second swipe came before the first
        // snackbar timed out.
        untilTheServerHolds(0);
        assertEquals(0, rows(list));
    }

    /** A finger dragged from the right of a row to its left edge. */
    private static void swipeLeft(AddressActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.addressRecyclerview);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        // Vertical centre of the row in the recycler's coordinates, so every event stays on the
        // same row.
        float y = row.getTop() + row.getHeight() / 2f;
        float width = recycler.getWidth();
        long down = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each 8 % of the width further left: at i = 10 the finger is
            // at 0.9 − 0.8 = 10 % of the width.
            recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, width * (0.9f - 0.08f * i), y, 0));
        }
        // Lifts at 110 ms at the last move's position, 10 % of the width.
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        // A second of looper time lets the swipe finish before rows are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A user's tap, after which the form's spinners act on a selection. */
    private static void touch(Activity activity) {
        long now = SystemClock.uptimeMillis();
        // A down-and-up pair at the window's top-left corner, given to the activity rather than to
        // a particular view.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void choose(Spinner spinner, String name) {
        // Starts at 1 to skip the blank row; the name is matched against each item's toString.
        for (int i = 1; i < spinner.getCount(); i++) {
            if (name.equals(spinner.getItemAtPosition(i).toString())) {
                spinner.setSelection(i);
                // The selection listener runs only when the looper is idled, so the lists it loads
                // are requested before this returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Raised when no row has this name, for example when the list has not loaded yet.
        throw new AssertionError("no " + name);
    }

    private static GoogleMap map(LocationVerificationActivity pin) {
        // One-element array so the callback lambda can store the map it is given.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) pin.getSupportFragmentManager().findFragmentById(R.id.location_verification_map_fragment))
                .getMapAsync(m -> map[0] = m);
        // The getMapAsync callback runs on the main looper, so idling it fills the array; without
        // that the result would be null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    private static int rows(AddressActivity list) {
        // Idles first so updates still queued on the looper reach the RecyclerView before its
        // children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Counts the row views laid out, not the adapter's items.
        return ((RecyclerView) list.findViewById(R.id.addressRecyclerview)).getChildCount();
    }

    private static String row(AddressActivity list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.findViewById(R.id.addressRecyclerview);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and then
        // this line throws.
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the server holds this many addresses of the user. */
    private void untilTheServerHolds(int count) {
        until(() -> {
            try {
                // Each poll is a real HTTP call to the server, made between runs of the main
                // looper.
                return addresses().size() == count;
            } catch (IOException e) {
                // BooleanSupplier cannot throw checked exceptions, so the IOException is rethrown
                // as a test failure.
                throw new AssertionError(e);
            }
        });
    }

    /** The user's addresses as the server holds them. */
    private List<AddressResponseData> addresses() throws IOException {
        AddressBody body = new AddressBody();
        body.setToken(token);
        // A synchronous call; an error reply with no body would make this line throw.
        return ApiRestClient.getApiService(context).getAddress(body).execute().body().getData();
    }
}
