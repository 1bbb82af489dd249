/*
 * Runs the craftsman detail screen end to end under Robolectric, with the demands and quotations
 * set up through the OfferTest base class and its server field. The first test puts two quotations
 * on one demand, refuses the first craftsman, calls the second, opens his ratings and starts the
 * job with him. After each step it checks the detail screen, the offers list and the main screen,
 * and it also rebuilds the main screen to see that the state came back from the server. The second
 * test builds the detail adapter directly from a listed quotation to check a reused review row.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.Quotations;
import com.torvato.biusta.api.joboffer.Reviews;
import com.torvato.biusta.ui.adapter.WorkmanDetailAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkmanDetailActivityTest extends OfferTest {

    @Test
    public void refusesOneCraftsmanCallsAnotherAndStartsTheJobWithHim() throws Exception {
        int paint = demand(0);
        // Two quotations on the same demand, from craftsmen 1 and 2, so that a row is still left
        // in the offers list after one of them is refused.
        server.addQuotation(paint, 1, 4500, "");
        server.addQuotation(paint, 2, 3900, "");
        MainActivity main = main();
        touch(cards(main), 0);
        JobOffersActivity offers = next(main, JobOffersActivity.class);
        RecyclerView rows = offers.findViewById(R.id.workOfferRecyclerview);
        rows.getChildAt(0).findViewById(R.id.job_offer_cell_linearlayout).performClick();
        WorkmanDetailActivity mehmet = next(offers, WorkmanDetailActivity.class);
        assertEquals("Mehmet Yılmaz", text(mehmet, R.id.smithDetailNameTv));
        // Before any call the phone stays hidden; the test only sees it shown after the call
        // button is clicked.
        assertEquals(View.GONE, mehmet.findViewById(R.id.smithPhoneLayout).getVisibility());

        // refused: his screen and the offers close, his card and marker go, on the server too
        mehmet.findViewById(R.id.denyJobButton).performClick();
        // The screen does not finish at once after the click, so the test waits for it before
        // checking the offers screen and the map.
        until(mehmet::isFinishing);
        assertTrue(offers.isFinishing());
        assertEquals("Ahmet Kara", topCard(main));
        assertEquals(Arrays.asList(0, 2), markers(main));
        assertEquals(Arrays.asList(0, 2), markers(main()));

        // called (from the offers): his phone shows and the dialer opens with it
        touch(cards(main), 0);
        JobOffersActivity again = next(main, JobOffersActivity.class);
        RecyclerView left = again.findViewById(R.id.workOfferRecyclerview);
        left.getChildAt(0).findViewById(R.id.job_offer_cell_linearlayout).performClick();
        WorkmanDetailActivity ahmet = next(again, WorkmanDetailActivity.class);
        ahmet.findViewById(R.id.callWorkmanButton).performClick();
        // The phone layout turning visible is the sign that the call went through, so the icon,
        // the number and the dialer intent are checked only after it.
        until(() -> ahmet.findViewById(R.id.smithPhoneLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ahmet.findViewById(R.id.activeCallIcon).getVisibility());
        assertEquals("0 (533) 987 65 43", text(ahmet, R.id.smithPhoneTv));
        // The number is shown with spaces and brackets, as "0 (533) 987 65 43", but is dialed as
        // digits only, "tel:05339876543".
        Intent dial = shadowOf(ahmet).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05339876543", dial.getDataString());

        // his points screen shows his four ratings
        ahmet.findViewById(R.id.workmanPointContainer).performClick();
        WorkmanPointActivity points = next(ahmet, WorkmanPointActivity.class);
        // Each rating bar holds one category, and a delta of 0 requires exactly these whole
        // values.
        assertEquals(4f, ((RatingBar) points.findViewById(R.id.workRating)).getRating(), 0);
        assertEquals(3f, ((RatingBar) points.findViewById(R.id.cleaningRating)).getRating(), 0);
        assertEquals(4f, ((RatingBar) points.findViewById(R.id.socialRating)).getRating(), 0);
        assertEquals(3f, ((RatingBar) points.findViewById(R.id.timingRating)).getRating(), 0);

        // the offers and the main screen keep the call: his quotation opens as called there,
        // and now starts the job
        left.getChildAt(0).findViewById(R.id.job_offer_cell_linearlayout).performClick();
        assertEquals("İşi Başlat", text(next(again, WorkmanDetailActivity.class), R.id.callWorkmanButton));
        // Calls the info window handler directly with marker 2, the path that a tap on that map
        // marker's window takes.
        main.onInfoWindowClick(marker(main, 2));
        WorkmanDetailActivity called = next(main, WorkmanDetailActivity.class);
        assertEquals(View.VISIBLE, called.findViewById(R.id.smithPhoneLayout).getVisibility());
        assertEquals("İşi Başlat", text(called, R.id.callWorkmanButton));
        called.findViewById(R.id.callWorkmanButton).performClick();
        // Starting the job finishes both this detail screen and the offers screen beneath it.
        until(called::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals("Başladı", pageText(main, R.id.jobBadgeTv));
        // After the job starts, craftsman 2's marker is still there, and a freshly built main
        // screen shows the same badge.
        assertEquals(Arrays.asList(0, 2), markers(main));
        assertEquals("Başladı", pageText(main(), R.id.jobBadgeTv));
    }

    @Test
    public void aReusedReviewRowWithoutAvatarKeepsTheDefaultIconAndNoSpinner() throws Exception {
        server.addQuotation(demand(0), 1, 4500, "");
        // The first quotation of the first ongoing demand, with its craftsman and his reviews as
        // the app loads them.
        Quotations quotation = list("ongoing").get(0).getQuotations().get(0);
        // Inserted at index 0, ahead of the loaded reviews, with the photo() address as its avatar
        // and an empty comment.
        quotation.getCraftsman().getReviews().add(0, new Gson().fromJson(
                "{user: {fullname: 'Ali Veli', avatar: '" + photo() + "'}, comment: '', created: '2021-03-01T10:00:00.000'}", Reviews.class));
        // Built from the quotation directly, so no detail screen is launched.
        WorkmanDetailAdapter adapter = new WorkmanDetailAdapter(context, quotation);
        aReusedRowKeepsItsDefaultImage(adapter, 1, 1, 2, R.id.reviewProfileIv, R.id.workman_detail_cell_progress);
    }
}
