/*
 * Drives the demand wizard, WorkDetailActivity, from the trade tiles of WorkmanChooserActivity.
 * Full demands for three trades are created and read back from the server, each page's refusals
 * are checked, and guest, district and switch cases are covered. The private steps act on the
 * wizard's ViewPager: they tap continueButton and compare the page index, and refused also reads
 * the warning dialog. The wizard keeps its choices in the WorkDataHelper singleton, so freshDemand
 * resets it before each test and trade resets it before each tile. The chooser field must be set,
 * directly or through openWizard, before trade or create is called.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferBodyData;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.model.WorkDataHelper;
import com.torvato.biusta.ui.fragment.WorkOfferCompletedDialogFragment;
import com.torvato.biusta.utils.AppPreferences;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Job 11: a demand is asked for from the chooser through the WorkDetailActivity wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkDetailActivityTest extends BackendTest {

    /**
     * The account that every signed-in case uses. It is also the key for reading the server's last
     * demand id.
     */
    private static final String EMAIL = "ayse@example.com";
    /**
     * Set by each test or by openWizard. trade taps its tiles and created asserts that it
     * finishes, so those steps fail while it is null.
     */
    private WorkmanChooserActivity chooser;

    @Before
    public void freshDemand() {
        // The wizard's model is a process-wide singleton.
        WorkDataHelper.getInstance().resetSingletonModel();
    }

    @Test
    public void demandsAreCreatedFromTheChooserWithANewAndASavedAddress() throws Exception {
        // The token is kept so the ongoing demands can be read from the server after each
        // creation.
        String token = signIn(EMAIL, "Ayşe Kaya", "5321234567");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Paint, with a site visit, a new address saved to the list, three photos and a note.
        WorkDetailActivity paint = openWizard(main, R.id.firstWorkmanLayout);
        select(paint, R.id.volumeSpinner, 3);
        type(paint, R.id.areaEditText, "85");
        goOn(paint, 1);
        select(paint, R.id.timeSpinner, 2);
        // The explore switch turns on the site visit, which then needs a date and a slot before
        // the page can continue.
        paint.findViewById(R.id.exploreSwitch).performClick();
        pickDate(paint);
        pickSlot(paint);
        goOn(paint, 2);
        selectNamed(paint, R.id.provinceSpinner, "Ankara");
        // The province's districts arrive asynchronously. More than two entries means the list has
        // been filled.
        until(() -> ((Spinner) paint.findViewById(R.id.districtSpinner)).getCount() > 2);
        selectNamed(paint, R.id.districtSpinner, "Çankaya");
        type(paint, R.id.fullAddressEt, "Atatürk Bulvarı 12");
        // Turning on the saved-address switch asks for a title, and the address is added to the
        // saved list under it.
        paint.findViewById(R.id.savedAddressSwitch).performClick();
        type(paint, R.id.addressHeaderTv, "Ev");
        paint.findViewById(R.id.continueButton).performClick();
        // Continue on the address page starts LocationVerificationActivity only after its own work
        // completes, so the test waits for the start before taking it.
        until(() -> shadowOf(paint).peekNextStartedActivity() != null);
        LocationVerificationActivity pin = next(paint, LocationVerificationActivity.class);
        until(() -> true);
        // Saving the pin's location sets the result that returnResult hands back to the wizard.
        // The wizard then moves to the photo page, index 3.
        pin.findViewById(R.id.saveLocationButton).performClick();
        returnResult(paint, pin);
        assertEquals(3, page(paint));
        // Two photos, the first dragged past the second, then a third: on to the note and create
        // while that one is still uploading, so the demand waits for it.
        takePhoto(paint);
        // Each finished upload is awaited before the next photo, so the first two uploads are f1
        // and f2 in that order.
        until(() -> WorkDataHelper.getInstance().getSuccessPhotoUploadCount() == 1);
        takePhoto(paint);
        until(() -> WorkDataHelper.getInstance().getSuccessPhotoUploadCount() == 2);
        dragFirstPhotoPastSecond(paint);
        // The third photo is not awaited: its upload is still running when create is tapped.
        takePhoto(paint);
        paint.findViewById(R.id.continueButton).performClick();
        type(paint, R.id.noteEditText, "Salon ve koridor");
        paint.findViewById(R.id.continueButton).performClick();
        // No demand exists on the server right after create, because the demand waits for the last
        // upload.
        assertEquals(0, server.lastDemandId(EMAIL));
        created(paint);

        JobOfferResponseData paintDemand = ongoing(token).get(0);
        assertEquals(0, paintDemand.getJobType());
        assertEquals("Çankaya", paintDemand.getAddress().getDistrictName());
        assertEquals("Atatürk Bulvarı 12", paintDemand.getAddress().getOpen());
        // The server names the uploads f1.jpg, f2.jpg, ... in turn.
        ArrayList<String> photos = new ArrayList<>();
        // Keeps only the file name after the last slash of each photo URL.
        for (String photo : paintDemand.getPhotos()) photos.add(photo.substring(photo.lastIndexOf('/') + 1));
        // The drag moved the second upload to the front, and the third stays last.
        assertEquals(Arrays.asList("f2.jpg", "f1.jpg", "f3.jpg"), photos);
        assertEquals("Salon ve koridor", paintDemand.getComment());
        // The site visit switched on earlier is stored on the demand as a visit estimate.
        assertNotNull(paintDemand.getEstimationVisitReal());

        // Bathroom (a leak, in a listed city) at the address just saved; it has no time page.
        WorkDetailActivity bath = openWizard(main, R.id.fifthWorkmanLayout);
        // bed_spinner position 6 and city_spinner position 3 come back from the server as the bath
        // job type and the bath city.
        select(bath, R.id.bed_spinner, 6);
        select(bath, R.id.city_spinner, 3);
        // From page 0, continue goes straight to page 2.
        goOn(bath, 2);
        // The address saved with the paint demand is the first entry in the saved list.
        pickSavedAddress(bath);
        goOn(bath, 3);
        // Pages 3 and 4 continue with no photos and no note.
        goOn(bath, 4);
        create(bath);

        JobOfferResponseData bathDemand = ongoing(token).get(0);
        assertEquals(4, bathDemand.getJobType());
        assertEquals(6, bathDemand.getBathJobType());
        assertEquals(3, bathDemand.getBathJobCity());
        // Both demands point to the same stored address id.
        assertEquals(paintDemand.getAddressId(), bathDemand.getAddressId());

        // Renovation, from its info page, at the saved address too.
        WorkDetailActivity renovation = openWizard(main, R.id.sixthWorkmanLayout);
        // This wizard opens on page index 5, and continue from there goes to page 0.
        assertEquals(5, page(renovation));
        goOn(renovation, 0);
        select(renovation, R.id.renev_spinner, 2);
        goOn(renovation, 2);
        pickSavedAddress(renovation);
        goOn(renovation, 3);
        goOn(renovation, 4);
        create(renovation);

        JobOfferResponseData renovationDemand = ongoing(token).get(0);
        assertEquals(5, renovationDemand.getJobType());
        assertEquals(2, renovationDemand.getRenovationArea());
        assertEquals(paintDemand.getAddressId(), renovationDemand.getAddressId());
        // The ongoing count in preferences reaches three after the three demands.
        assertEquals(3, AppPreferences.getOnGoingJobCount(context));
    }

    @Test
    public void eachPageRefusesToGoOnWithoutItsChoice() {
        signIn(EMAIL, "Ayşe Kaya", "5321234567");
        // Built directly, without main. trade reuses this chooser for every trade below.
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();

        // Paint: flat type, area and, with the effect switch on, the effect rooms; then the time
        // and the address pages.
        WorkDetailActivity w = trade(R.id.firstWorkmanLayout);
        // Each refused call taps continue while the page's check is still unmet and expects that
        // check's message.
        refused(w, R.string.check_flat_spinner);
        select(w, R.id.volumeSpinner, 2);
        refused(w, R.string.check_area);
        type(w, R.id.areaEditText, "70");
        // The effect switch adds a required effect-room field.
        w.findViewById(R.id.effectSwitch).performClick();
        refused(w, R.string.check_effect_area);
        type(w, R.id.effectArea, "2");
        goOn(w, 1);
        refused(w, R.string.check_app_time);
        select(w, R.id.timeSpinner, 1);
        goOn(w, 2);
        // The address page refuses to continue while its fields are empty.
        refused(w, R.string.check_empty_cells);

        // Tiles: the area.
        w = trade(R.id.secondWorkmanLayout);
        refused(w, R.string.check_area);
        type(w, R.id.areaEditText, "20");
        goOn(w, 1);

        // Water insulation: the kind of place, then the area.
        w = trade(R.id.thirdWorkmanLayout);
        refused(w, R.string.check_flat_spinner);
        select(w, R.id.applicable_spinner, 3);
        refused(w, R.string.check_area);
        type(w, R.id.areaEditText, "12");
        goOn(w, 1);

        // Heat insulation: the building first, then every count.
        w = trade(R.id.fourthWorkmanLayout);
        // This refusal text is compared as a literal string, not as a resource.
        refused(w, "Lütfen Bina Tipi giriniz!");
        select(w, R.id.thermal_insulation_spinner, 2);
        type(w, R.id.edit_floor_count, "5");
        type(w, R.id.edit_apartment_count, "10");
        select(w, R.id.apartment_type_spinner, 1);
        type(w, R.id.areaEditText, "400");
        goOn(w, 1);

        // Bathroom: the kind of work; the KALE brand is offered a call or WhatsApp instead.
        w = trade(R.id.fifthWorkmanLayout);
        // The first bathroom page refuses with warning_empty_address until a kind of work is
        // chosen.
        refused(w, R.string.warning_empty_address);
        select(w, R.id.bed_spinner, 1);
        select(w, R.id.brand_spinner, 1);
        // With brand_spinner at position 1, continue opens a dialog that offers a call or a
        // message instead of going on.
        w.findViewById(R.id.continueButton).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.our_customer_text), ((TextView) call.findViewById(R.id.text)).getText().toString());
        call.findViewById(R.id.dialogButtonOk).performClick();
        // Ok starts a dial intent and Wp starts a send link. Cancel closes the dialog, and the
        // wizard stays on page 0.
        assertEquals(Intent.ACTION_DIAL, shadowOf(w).getNextStartedActivity().getAction());
        call.findViewById(R.id.dialogButtonWp).performClick();
        assertTrue(shadowOf(w).getNextStartedActivity().getData().toString().startsWith("https://api.whatsapp.com/send"));
        call.findViewById(R.id.dialogButtonCancel).performClick();
        assertEquals(0, page(w));
        // A new bathroom demand does not keep that brand.
        w = trade(R.id.fifthWorkmanLayout);
        refused(w, R.string.warning_empty_address);
        select(w, R.id.bed_spinner, 1);
        select(w, R.id.brand_spinner, 2);
        // Brand position 2 opens no dialog, so continue goes on to page 2.
        goOn(w, 2);

        // Renovation: its info page, then what is to be renovated.
        w = trade(R.id.sixthWorkmanLayout);
        goOn(w, 0);
        refused(w, R.string.select_renew_you_want_to_do);
        select(w, R.id.renev_spinner, 7);
        goOn(w, 2);
    }

    @Test
    public void theSiteVisitNeedsADateAndATimeSlot() {
        signIn(EMAIL, "Ayşe Kaya", "5321234567");
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = trade(R.id.secondWorkmanLayout);
        type(w, R.id.areaEditText, "20");
        goOn(w, 1);
        select(w, R.id.timeSpinner, 3);
        w.findViewById(R.id.exploreSwitch).performClick();
        // With the switch on, a date alone is not enough.
        refused(w, R.string.check_exploration);
        pickDate(w);
        refused(w, R.string.check_exploration);
        pickSlot(w);
        // The second slot of the range dialog is shown as the visit time.
        assertEquals("10:00-11:00", ((TextView) w.findViewById(R.id.timeTextView)).getText().toString());
        goOn(w, 2);
    }

    @Test
    public void aGuestIsSentToPersonalInfoAndComesBackToTheAddressPage() {
        // There is no signIn, so the wizard runs with no token, and continue from the time page
        // opens PersonalInfoActivity to register.
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = tilesWithATimeChosen();
        w.findViewById(R.id.continueButton).performClick();
        PersonalInfoActivity info = next(w, PersonalInfoActivity.class);
        type(info, R.id.nameSurnameEt, "Mehmet Demir");
        type(info, R.id.phoneEt, "5331112233");
        type(info, R.id.emailEt, "mehmet@example.com");
        type(info, R.id.passEditText, "parola123");
        type(info, R.id.passEdit2Text, "parola123");
        ((CompoundButton) info.findViewById(R.id.terms1)).setChecked(true);
        ((CompoundButton) info.findViewById(R.id.terms2)).setChecked(true);
        info.findViewById(R.id.saveInfoButton).performClick();
        until(info::isFinishing);
        // The registration's RESULT_OK is handed back, and the wizard then moves on to the address
        // page.
        returnResult(w, info);

        assertEquals(2, page(w));
        assertTrue(w.findViewById(R.id.provinceSpinner).isShown());
        // Registration stored the typed name and a token in preferences.
        assertEquals("Mehmet Demir", AppPreferences.getNameSurname(context));
        assertTrue(AppPreferences.hasToken(context));
    }

    @Test
    public void aGuestRegistersBeforeTheAddressAndKeepsHisPageIfHeLeavesPersonalInfo() {
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        // Tiles: personal info opens from the time page, and left unsaved, the time page stays.
        WorkDetailActivity w = tilesWithATimeChosen();
        w.findViewById(R.id.continueButton).performClick();
        PersonalInfoActivity info = next(w, PersonalInfoActivity.class);
        // Leaving personal info with back sets no OK result, so the wizard stays on page 1.
        info.onBackPressed();
        returnResult(w, info);
        assertEquals(1, page(w));

        // Bathroom and renovation skip the time page: personal info opens from the address page,
        // which stays; back from there returns to the first page.
        w = trade(R.id.fifthWorkmanLayout);
        select(w, R.id.bed_spinner, 6);
        goOn(w, 2);
        // Here personal info opens from the address page, page 2, which stays current.
        w.findViewById(R.id.continueButton).performClick();
        next(w, PersonalInfoActivity.class);
        assertEquals(2, page(w));
        // Back from page 2 goes to page 0, because these trades skip page 1.
        w.onBackPressed();
        assertEquals(0, page(w));

        w = trade(R.id.sixthWorkmanLayout);
        goOn(w, 0);
        select(w, R.id.renev_spinner, 2);
        goOn(w, 2);
        w.findViewById(R.id.continueButton).performClick();
        next(w, PersonalInfoActivity.class);
        assertEquals(2, page(w));
    }

    @Test
    public void theWhatsAppMessageGoesToTheInternationalNumber() {
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = trade(R.id.fifthWorkmanLayout);
        select(w, R.id.bed_spinner, 1);
        select(w, R.id.brand_spinner, 1);
        w.findViewById(R.id.continueButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonWp).performClick();
        // The link carries the number in international form and a fixed text, and it is compared
        // as one whole string.
        assertEquals("https://api.whatsapp.com/send?phone=+905550000000&text=Merhaba", shadowOf(w).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNewProvinceGetsOnlyItsOwnDistrictsAndNoDistrictUntilOneIsPicked() {
        signIn(EMAIL, "Ayşe Kaya", "5321234567");
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = tilesWithATimeChosen();
        // When signed in, continue from the time page goes straight to the address page.
        goOn(w, 2);
        Spinner districts = w.findViewById(R.id.districtSpinner);
        selectNamed(w, R.id.provinceSpinner, "Ankara");
        until(() -> districts.getCount() > 2);
        selectNamed(w, R.id.districtSpinner, "Çankaya");

        // İzmir's districts come from the server, Ankara's again from the device: neither keeps
        // the district of the province before.
        selectNamed(w, R.id.provinceSpinner, "İzmir");
        // Waits for Paper's default book to gain the entry "35", so the checks below run after the
        // district load has stored its result.
        until(() -> Paper.book().contains("35"));
        // Changing the province resets the district spinner to position 0 and the model's district
        // to -1.
        assertEquals(0, districts.getSelectedItemPosition());
        assertEquals(-1, WorkDataHelper.getInstance().getDistrict());
        // Kept to check later that a late answer for another province does not replace this list.
        int izmir = districts.getCount();
        selectNamed(w, R.id.districtSpinner, "Bornova");
        // Going back to Ankara resets the district again, even though its districts need no server
        // call.
        selectNamed(w, R.id.provinceSpinner, "Ankara");
        assertEquals(0, districts.getSelectedItemPosition());
        assertEquals(-1, WorkDataHelper.getInstance().getDistrict());

        // İstanbul is left for İzmir while the server (held by its lock) has not yet answered.
        synchronized (server) {
            selectNamed(w, R.id.provinceSpinner, "İstanbul");
            selectNamed(w, R.id.provinceSpinner, "İzmir");
        }
        // After İstanbul's late answer has been stored, the spinner must still hold İzmir's count.
        until(() -> Paper.book().contains("34"));
        assertEquals(izmir, districts.getCount());
    }

    @Test
    public void theChosenDistrictIsShownAgainWhenARenovationComesBackToTheAddressPage() {
        signIn(EMAIL, "Ayşe Kaya", "5321234567");
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = trade(R.id.sixthWorkmanLayout);
        goOn(w, 0);
        select(w, R.id.renev_spinner, 2);
        goOn(w, 2);
        selectNamed(w, R.id.provinceSpinner, "Ankara");
        until(() -> ((Spinner) w.findViewById(R.id.districtSpinner)).getCount() > 2);
        selectNamed(w, R.id.districtSpinner, "Akyurt");
        // Back from the address page of a renovation returns to page 0.
        w.onBackPressed();
        until(() -> true);
        assertEquals(0, page(w));

        // The page is built anew, visible, from the stored choice; it is not taken as a new pick.
        goOn(w, 2);
        // The stored district, 601, is selected again when the page is rebuilt.
        assertEquals("Akyurt", ((Spinner) w.findViewById(R.id.districtSpinner)).getSelectedItem().toString());
        assertEquals(601, WorkDataHelper.getInstance().getDistrict());
        assertFalse(w.findViewById(R.id.fullAddressEt).isFocused());
    }

    @Test
    public void theNewMontageSwitchIsStoredForABathroomMontage() {
        signIn(EMAIL, "Ayşe Kaya", "5321234567");
        chooser = Robolectric.buildActivity(WorkmanChooserActivity.class).setup().get();
        WorkDetailActivity w = trade(R.id.fifthWorkmanLayout);
        select(w, R.id.bed_spinner, 5);
        w.findViewById(R.id.new_montage_switch).performClick();
        // After bed_spinner position 5, turning on new_montage_switch stores 1 in the model.
        assertEquals(1, WorkDataHelper.getInstance().getBathAccessoryMontage());
    }

    // ---- steps ---------------------------------------------------------------------------

    /** The tiles' wizard with 20 m² given and the first time chosen, on its time page. */
    private WorkDetailActivity tilesWithATimeChosen() {
        WorkDetailActivity w = trade(R.id.secondWorkmanLayout);
        type(w, R.id.areaEditText, "20");
        goOn(w, 1);
        select(w, R.id.timeSpinner, 1);
        return w;
    }

    /** The trade's tile on the chooser, on a fresh model; the wizard that it opens. */
    private WorkDetailActivity trade(int tile) {
        // Resets the model before each tile, so no choice from the previous wizard carries over.
        freshDemand();
        chooser.findViewById(tile).performClick();
        return next(chooser, WorkDetailActivity.class);
    }

    /** Continue is refused: the page stays and the message shows. */
    private void refused(WorkDetailActivity wizard, int message) {
        // Resolves the resource and delegates to the string form.
        refused(wizard, context.getString(message));
    }

    private static void refused(WorkDetailActivity wizard, String message) {
        // The page is recorded first, so the check can show that the refusal leaves it unchanged.
        int page = page(wizard);
        wizard.findViewById(R.id.continueButton).performClick();
        until(() -> true);
        // The latest dialog is the warning shown by the tap. It is dismissed afterwards so the
        // wizard is free for the next step.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.dialog_warning_tv)).getText().toString());
        dialog.dismiss();
        assertEquals(page, page(wizard));
        // No activity may have started, because a start would mean that continue went through.
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    /** Main's chooser icon, then the trade's tile; the wizard that it opens. */
    private WorkDetailActivity openWizard(MainActivity main, int trade) {
        // The chooser opened from main is stored in the field, so created can check that it
        // closes.
        main.findViewById(R.id.workmanChooserIcon).performClick();
        chooser = next(main, WorkmanChooserActivity.class);
        chooser.findViewById(trade).performClick();
        return next(chooser, WorkDetailActivity.class);
    }

    /** Create on the last page: the demand goes out, wizard and chooser close, Main shows its dialog. */
    private void create(WorkDetailActivity wizard) {
        wizard.findViewById(R.id.continueButton).performClick();
        created(wizard);
    }

    private void created(WorkDetailActivity wizard) {
        // The wizard and the chooser both finish once the demand has gone out.
        until(wizard::isFinishing);
        assertTrue(chooser.isFinishing());
        // 400 ms of main-looper time are run before looking for main's completion dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WorkOfferCompletedDialogFragment);
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The first address of SavedAddressActivity, opened from the address page. */
    private static void pickSavedAddress(WorkDetailActivity wizard) {
        // Opens the saved list for a result, and the first row is tapped once its view holder
        // exists.
        wizard.findViewById(R.id.savedAddressLayout).performClick();
        SavedAddressActivity saved = next(wizard, SavedAddressActivity.class);
        RecyclerView list = saved.findViewById(R.id.savedAdressRecyclerview);
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_foreground).performClick();
        returnResult(wizard, saved);
        // The title shown must be the one saved with the paint demand.
        assertEquals("Ev", ((TextView) wizard.findViewById(R.id.savedAddressTv)).getText().toString());
    }

    /** The add-photo button, the camera row of the bottom sheet, and a picture from the camera. */
    private static void takePhoto(WorkDetailActivity wizard) {
        wizard.findViewById(R.id.addPhotoButton).performClick();
        // The sheet is awaited until it is showing and its camera row can be found, because all
        // three can lag behind the tap.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_camera_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_camera_tv).performClick();
        // The camera intent is taken from the started-activity queue and answered with a 40 by 30
        // bitmap in "data".
        Intent camera = shadowOf(wizard).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(wizard).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
    }

    /** A long press on the first photo, then a drag a little past the second. */
    private static void dragFirstPhotoPastSecond(WorkDetailActivity wizard) {
        RecyclerView photos = wizard.findViewById(R.id.photoRecyclerview);
        until(() -> photos.findViewHolderForAdapterPosition(1) != null);
        View first = photos.findViewHolderForAdapterPosition(0).itemView;
        View second = photos.findViewHolderForAdapterPosition(1).itemView;
        // The press starts at the centre of the first photo.
        float x = first.getX() + first.getWidth() / 2f, y = first.getY() + first.getHeight() / 2f;
        // The drag ends 20 pixels past the second photo's left edge. For photos 100 pixels apart,
        // that is 120 pixels, covered in ten steps of 12.
        float distance = second.getX() - first.getX() + 20;
        long down = SystemClock.uptimeMillis();
        photos.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding longer than the system long-press timeout lets the press become a drag before
        // any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            // Each move keeps the same down time and advances by another tenth of the distance,
            // with 20 ms of looper time between moves.
            photos.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + distance * i / 10, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        photos.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + distance, y, 0));
        until(() -> true);
    }

    private static void goOn(WorkDetailActivity wizard, int expectedPage) {
        wizard.findViewById(R.id.continueButton).performClick();
        until(() -> true);
        assertEquals(expectedPage, page(wizard));
    }

    private static int page(WorkDetailActivity wizard) {
        // The wizard's page is the ViewPager's current item.
        return ((ViewPager) wizard.findViewById(R.id.pager)).getCurrentItem();
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        until(() -> true);
    }

    private static void selectNamed(Activity activity, int spinner, String name) {
        Spinner s = activity.findViewById(spinner);
        // Position 0 is skipped, so a name found only there, or nowhere, ends in an AssertionError
        // that names it.
        for (int i = 1; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().equals(name)) {
                select(activity, spinner, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Tomorrow in the date picker. */
    private static void pickDate(Activity wizard) {
        wizard.findViewById(R.id.dateTextView).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // One day is added to the current date. Calendar rolls the month and year, so the last day
        // of a month becomes the first of the next. Calendar.MONTH is zero-based, as updateDate
        // expects.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the date into the wizard.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The second slot of the time range dialog. */
    private static void pickSlot(Activity wizard) {
        wizard.findViewById(R.id.timeTextView).performClick();
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.time_range_recyclerview);
        until(() -> slots.findViewHolderForAdapterPosition(1) != null);
        // Index 1 is the second slot, which theSiteVisitNeedsADateAndATimeSlot sees as
        // "10:00-11:00".
        slots.findViewHolderForAdapterPosition(1).itemView.performClick();
        until(() -> true);
    }

    /** Hands the result that child set to the caller that started it for a result. */
    /** The ongoing demands as the server lists them, newest first. */
    private ArrayList<JobOfferResponseData> ongoing(String token) throws Exception {
        // Asks for the "ongoing" list with the token and an empty data object.
        JobOfferBody body = new JobOfferBody();
        body.setToken(token);
        body.setData(new JobOfferBodyData());
        return ApiRestClient.getApiService(context).getJobOffers("ongoing", body).execute().body().getData();
    }
}
