/*
 * Uses the OfferTest helpers to put two demands and two quotations on the server, then opens
 * JobOffersActivity from the first card of the main screen. It checks the pager of demands, the
 * quotation rows, the empty state of a demand with no quotations, that the main screen's pager
 * follows the offers pager, and that a row opens the craftsman's detail. The second test checks
 * that a reused JobOffersAdapter row of a craftsman without an avatar keeps its default image.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.ui.adapter.JobOffersAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobOffersActivityTest extends OfferTest {

    @Test
    public void pagesTheDemandsListsTheirQuotationsAndOpensOne() throws Exception {
        demand(1);
        // The paint demand is added second but is expected on page 0, with the earlier demand on
        // page 1.
        int paint = demand(0);
        server.addQuotation(paint, 1, 4500, "");
        // Craftsman 1 offers 4500 and craftsman 2 offers 3900.
        server.addQuotation(paint, 2, 3900, "");
        MainActivity main = main();
        touch(cards(main), 0);
        JobOffersActivity offers = next(main, JobOffersActivity.class);

        ViewPager pager = offers.findViewById(R.id.jobOfferViewPager);
        RecyclerView rows = offers.findViewById(R.id.workOfferRecyclerview);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, rows.getChildCount());
        assertEquals("Mehmet Yılmaz", row(rows, 0, R.id.smithNameTv));
        // Row 0 shows craftsman 1 and row 1 shows the 3900 offer, so the rows follow the order the
        // quotations were added.
        assertEquals("₺ 3900", row(rows, 1, R.id.offerPriceTv));

        // the tile demand has no quotations yet; the main screen follows the page
        pager.setCurrentItem(1);
        // Idling lets the page-change listener swap the rows and move the main screen's pager
        // before the checks.
        shadowOf(offers.getMainLooper()).idle();
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, offers.findViewById(R.id.emptyJobOfferTv).getVisibility());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mainActivityViewPager)).getCurrentItem());

        pager.setCurrentItem(0);
        shadowOf(offers.getMainLooper()).idle();
        // Row 1 is craftsman 2's quotation, whose detail must show "Ahmet Kara".
        rows.getChildAt(1).findViewById(R.id.job_offer_cell_linearlayout).performClick();
        WorkmanDetailActivity workman = next(offers, WorkmanDetailActivity.class);
        assertEquals("Ahmet Kara", text(workman, R.id.smithDetailNameTv));
    }

    @Test
    public void aReusedRowOfACraftsmanWithoutAvatarKeepsTheDefaultIcon() throws Exception {
        int paint = demand(0);
        server.addQuotation(paint, 1, 4500, "");
        server.addQuotation(paint, 2, 3900, "");
        JobOfferResponseData demand = list("ongoing").get(0);
        // Only the first quotation's craftsman gets an uploaded avatar; the second keeps none.
        demand.getQuotations().get(0).getCraftsman().setAvatar(photo());
        // its rows take their background from the app's theme, as JobOffersActivity has it
        JobOffersAdapter adapter = new JobOffersAdapter(new ContextThemeWrapper(context, R.style.AppTheme), demand);
        aReusedRowKeepsItsDefaultImage(adapter, 0, 0, 1, R.id.worker_imageview, R.id.job_offer_progress);
    }

    private static String row(RecyclerView rows, int position, int id) {
        return ((TextView) rows.getChildAt(position).findViewById(id)).getText().toString();
    }
}
