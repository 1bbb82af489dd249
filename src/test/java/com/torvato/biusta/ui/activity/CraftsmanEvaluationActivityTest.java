/*
 * Tests the craftsman rating flow on top of the DemandTest helpers. A paint demand is added and
 * started with craftsman 1, the detail screen opens the evaluation, and sending the ratings must
 * complete the job on the server, move the local job counters and show the thank-you screen. The
 * other two tests check that a form without a craftsman is not sent, and that recreating the
 * thank-you screen leaves exactly one dialog showing.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.torvato.biusta.R;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.joboffer.Reviews;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CraftsmanEvaluationActivityTest extends DemandTest {

    @Test
    public void ratingTheCraftsmanCompletesTheJob() throws Exception {
        int id = add(paint());
        start(id);
        // The counters are seeded as one ongoing job and no old jobs, so the later values 0 and 1
        // show that the send moved exactly one job from ongoing to old.
        AppPreferences.setOnGoingJobsCount(context, 1);
        AppPreferences.setOldJobsCount(context, 0);
        Intent intent = new Intent(context, DemandDetailActivity.class).putExtra("userDemandObj", list("ongoing").get(0));
        DemandDetailActivity detail = Robolectric.buildActivity(DemandDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.evaluateButton).performClick();
        CraftsmanEvaluationActivity evaluation = next(detail, CraftsmanEvaluationActivity.class);

        ((RatingBar) evaluation.findViewById(R.id.workRating)).setRating(5);
        ((RatingBar) evaluation.findViewById(R.id.cleaningRating)).setRating(4);
        ((RatingBar) evaluation.findViewById(R.id.socialRating)).setRating(3);
        ((RatingBar) evaluation.findViewById(R.id.timingRating)).setRating(4);
        ((EditText) evaluation.findViewById(R.id.commentEditText)).setText(" Özenli çalıştı. ");
        evaluation.findViewById(R.id.sendEvaluationButton).performClick();
        // The screen finishes only after the server has answered, so the test polls for it.
        until(evaluation::isFinishing);

        JobOfferResponseData done = list("old").get(0);
        assertEquals(id, done.getId());
        // Status 2 is the value the completed demand is expected to carry once it appears in the
        // "old" list.
        assertEquals(2, done.getStatus());
        Reviews review = done.getQuotations().get(0).getCraftsman().getReviews().get(0);
        // The comment was typed with spaces around it and must be stored without them.
        assertEquals("Özenli çalıştı.", review.getComment());
        // The four bars were set to 5, 4, 3 and 4, which average to 16 / 4 = 4, the value the
        // review is expected to carry.
        assertEquals(4, review.getRating());
        assertEquals(0, AppPreferences.getOnGoingJobCount(context));
        assertEquals(1, AppPreferences.getOldJobsCount(context));
        // the demandCompleted broadcast closes the detail; the thank-you screen follows
        assertTrue(detail.isFinishing());
        next(evaluation, CraftsmanEvaluationCompletedActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutACraftsmanTheRatedFormIsNotSent() {
        // Built without an intent, so the screen has no craftsman or demand to rate.
        CraftsmanEvaluationActivity evaluation = Robolectric.buildActivity(CraftsmanEvaluationActivity.class).setup().get();
        for (int bar : new int[]{R.id.workRating, R.id.cleaningRating, R.id.socialRating, R.id.timingRating}) {
            ((RatingBar) evaluation.findViewById(bar)).setRating(4);
        }
        evaluation.findViewById(R.id.sendEvaluationButton).performClick();
        // Even with all four bars rated, the screen must stay open, which the test takes as the
        // form not having been sent.
        assertFalse(evaluation.isFinishing());
    }

    @Test
    public void theThankYouDialogGoesWithItsScreenOnARotation() {
        ActivityController<CraftsmanEvaluationCompletedActivity> done = Robolectric.buildActivity(CraftsmanEvaluationCompletedActivity.class).setup();
        // recreate destroys the activity and builds a new one; exactly one showing dialog means
        // the old instance's dialog went away with it.
        done.recreate();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }
}
