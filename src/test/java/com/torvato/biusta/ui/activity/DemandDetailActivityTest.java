/*
 * Opens the demand detail screen with demands created through the DemandTest helpers and checks
 * its texts, photo list and links. The links lead to the full-size photo pager, the cancel screen
 * and the evaluation screen. Further tests cover how renovation and heat-insulation demands are
 * described, that no local broadcast receiver is left after the screen is destroyed, and how
 * DemandDetailAdapter cells behave when reused. Each screen gets its demand as the "userDemandObj"
 * extra taken from the server's own "ongoing" list, so what is checked is how the app renders
 * server data.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.ui.adapter.DemandDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

@RunWith(RobolectricTestRunner.class)
public class DemandDetailActivityTest extends DemandTest {

    @Test
    public void showsAStartedDemandWithItsPhotosAndCraftsmanAndLeadsToCancelAndEvaluate() throws Exception {
        JobDemandNewData data = paint();
        data.setPhotos(new ArrayList<>(Arrays.asList(photo(), photo())));
        int id = add(data);
        start(id);
        // The freshly signed-in user has only this demand, so index 0 is it.
        DemandDetailActivity detail = open(list("ongoing").get(0));

        assertEquals("Boya Badana Ustası", text(detail, R.id.jobTypeTv));
        // Derived from paint(): area 120, flat type 2 and ceilings included are rendered as "120
        // m², 2+1, Tavan Dahil".
        assertEquals("120 m², 2+1, Tavan Dahil", text(detail, R.id.demandPropertiesTv));
        assertEquals("1 Hafta içinde", text(detail, R.id.jobDateTv));
        // paint() sent the open address with a trailing space; it must come back without it.
        assertEquals("Atatürk Bulvarı No:1", text(detail, R.id.openAddressTv));
        assertEquals("Çankaya / Ankara", text(detail, R.id.provinceDistrictTv));
        assertEquals("Salon ve iki oda", text(detail, R.id.detailJobNoteTv));
        assertEquals("Başladı", text(detail, R.id.jobBadgeTv));
        assertEquals("Mehmet Yılmaz", text(detail, R.id.craftsmanName));
        // 4500 is the price start() gave craftsman 1's quotation.
        assertEquals("₺ 4500", text(detail, R.id.craftsmanPrice));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activeCraftsmanLinearlayout).getVisibility());

        // the second photo, once loaded, opens the full-size pager at that photo
        RecyclerView photos = detail.findViewById(R.id.jobWaitingRecyclerview);
        // Both rows must be bound and the second image visible, meaning its load has been handed
        // over; untilLoaded then keeps running a little longer.
        untilLoaded(() -> photos.getChildCount() == 2
                && photos.getChildAt(1).findViewById(R.id.job_waiting_iv).getVisibility() == View.VISIBLE);
        photos.getChildAt(1).findViewById(R.id.job_waiting_iv).performClick();
        DemandDetailFullSizeImageActivity fullSize = next(detail, DemandDetailFullSizeImageActivity.class);
        ViewPager pager = fullSize.findViewById(R.id.job_waiting_fullsize_image_viewpager);
        CircleIndicator indicator = fullSize.findViewById(R.id.circleIndicator);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens at index 1, the photo that was clicked, and the indicator has one dot
        // for each of the two photos.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, indicator.getChildCount());

        // The detail stays open under the cancel and evaluation screens, so both buttons are
        // clicked on the same instance.
        detail.findViewById(R.id.denyJobButton).performClick();
        CancelJobActivity cancel = next(detail, CancelJobActivity.class);
        assertEquals("Başladı", text(cancel, R.id.cancelJobBadgeTv));
        detail.findViewById(R.id.evaluateButton).performClick();
        CraftsmanEvaluationActivity evaluation = next(detail, CraftsmanEvaluationActivity.class);
        assertEquals("Mehmet Yılmaz", text(evaluation, R.id.workmanNameTv));
    }

    @Test
    public void aRenovationShowsItsAreaSevenWithoutTimeOrBadge() throws Exception {
        JobDemandNewData data = paint();
        data.setType(5);
        data.setArea(0);
        data.setWithCeilings(false);
        // Type 5 with area 0 and ceilings off, and renovation area 7, is expected to render as "
        // Diğer" with its leading space.
        data.setRenovationArea(7);
        add(data);
        DemandDetailActivity detail = open(list("ongoing").get(0));

        assertEquals("Tadilat Ustası", text(detail, R.id.jobTypeTv));
        assertEquals(" Diğer", text(detail, R.id.demandPropertiesTv));
        assertEquals(View.GONE, detail.findViewById(R.id.layoutTime).getVisibility());
        // Without start() the demand has no started state, and neither the time row nor the badge
        // is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.jobBadgeTv).getVisibility());
    }

    @Test
    public void aHeatInsulationKeepsFloorsAndApartmentsApartOnTheDetailAndCancelScreens() throws Exception {
        add(heat());
        DemandDetailActivity detail = open(list("ongoing").get(0));
        // heat() sets 5 floors and 12 flats, and they must appear as two separate parts, "5 .Kat"
        // and "12 Daire var".
        assertEquals("120 m², Apartman, 5 .Kat, 12 Daire var, Yeni", text(detail, R.id.demandPropertiesTv));
        detail.findViewById(R.id.denyJobButton).performClick();
        assertEquals("120 m², Apartman, 5 .Kat, 12 Daire var, Yeni", text(next(detail, CancelJobActivity.class), R.id.cancelJobProperties));
    }

    @Test
    public void aReturnFromTheCancelScreenLeavesNoReceiverOnceClosed() throws Exception {
        add(paint());
        Intent intent = new Intent(context, DemandDetailActivity.class).putExtra("userDemandObj", list("ongoing").get(0));
        ActivityController<DemandDetailActivity> detail = Robolectric.buildActivity(DemandDetailActivity.class, intent).setup();
        // pause, resume and pause again stand for a trip to the cancel screen and back before the
        // detail is stopped and destroyed.
        detail.pause().resume().pause().stop().destroy();
        // Reads LocalBroadcastManager's private receiver map by reflection; an empty map means
        // every registration made across both resumes was undone.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        assertTrue(((Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(context))).isEmpty());
    }

    @Test
    public void aPhotoCellShowsItsSpinnerAndReusedWithoutAPhotoStaysBlank() throws Exception {
        // Row 0 has an uploaded photo and row 1 has none (null).
        DemandDetailAdapter adapter = new DemandDetailAdapter(context, new ArrayList<>(Arrays.asList(photo(), null)));
        FrameLayout parent = new FrameLayout(context);
        DemandDetailAdapter.MyViewHolder reused = adapter.onCreateViewHolder(parent, 0), other = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(reused, 0);
        // While the photo of row 0 is loading, its cell shows the progress spinner.
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.job_waiting_progress).getVisibility());
        // reused for the row without a photo while its load is pending; another row loads the photo
        adapter.onBindViewHolder(other, 0);
        adapter.onBindViewHolder(reused, 1);
        untilLoaded(() -> other.itemView.findViewById(R.id.job_waiting_iv).getVisibility() == View.VISIBLE);
        // The reused holder now shows the null row, so the load begun for it at row 0 must not
        // make its image visible, even after that photo has loaded for the other holder.
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.job_waiting_iv).getVisibility());
    }

    /** The detail as a row of the demand lists or a page of the main screen opens it. */
    private DemandDetailActivity open(JobOfferResponseData demand) {
        Intent intent = new Intent(context, DemandDetailActivity.class).putExtra("userDemandObj", demand);
        return Robolectric.buildActivity(DemandDetailActivity.class, intent).setup().get();
    }
}
