/*
 * Follows a demand cancellation along both routes to CancelJobActivity: from MyDemandsActivity
 * through DemandDetailActivity, and from MainActivity through JobOffersActivity and
 * DemandDetailActivity. Demands are set up on the server with DemandTest's helpers before any
 * screen starts, and next() opens each screen from the one before it. cancelFor picks a reason and
 * confirms it. The tests then check the server's log line, the job counters in AppPreferences, and
 * whether the screens behind it closed or updated.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CancelJobActivityTest extends DemandTest {

    @Test
    public void cancelingAWaitingDemandFromMyDemandsReachesTheServerCountsListsAndDetail() throws Exception {
        // An earlier demand is created and canceled first, so the past list already has one entry
        // when the screen opens.
        cancel(add(paint()));
        int id = add(paint());
        // The counters are set to match that state, one ongoing and one old, so the cancel must
        // turn them into 0 and 2.
        AppPreferences.setOnGoingJobsCount(context, 1);
        AppPreferences.setOldJobsCount(context, 1);
        MyDemandsActivity demands = Robolectric.buildActivity(MyDemandsActivity.class).setup().get();
        RecyclerView active = demands.findViewById(R.id.activeJobRecyclerview);
        RecyclerView past = demands.findViewById(R.id.past_job_recyclerview);
        // Waits until the one waiting demand is shown as active and the past list has its adapter.
        until(() -> active.getChildCount() == 1 && past.getAdapter() != null);
        active.getChildAt(0).findViewById(R.id.activeJobLayout).performClick();
        DemandDetailActivity detail = next(demands, DemandDetailActivity.class);
        detail.findViewById(R.id.denyJobButton).performClick();
        CancelJobActivity cancel = next(detail, CancelJobActivity.class);

        // without a reason the button is refused with its message
        cancel.findViewById(R.id.denyJobButton).performClick();
        // The refusal comes as an info dialog with the enterReason text.
        assertEquals(context.getString(R.string.enterReason),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warning_tv)).getText().toString());
        // Dismissed so it does not stay on top while the reason is chosen.
        ShadowDialog.getLatestDialog().dismiss();

        cancelFor(cancel, 3);
        // The reason at row 3 is sent with an empty craftsman because this demand was never
        // started.
        assertTrue(server.log().contains("demand " + id + " canceled: Başka bir usta ile anlaştım (craftsman )"));
        assertEquals(0, AppPreferences.getOnGoingJobCount(context));
        assertEquals(2, AppPreferences.getOldJobsCount(context));
        // the demandCanceled broadcast closes the detail and moves the row to the past list
        assertTrue(detail.isFinishing());
        assertEquals(0, active.getAdapter().getItemCount());
        // Two past entries: the demand canceled at setup plus this one.
        assertEquals(2, past.getAdapter().getItemCount());
    }

    @Test
    public void cancelingAStartedDemandSendsItsCraftsmanAndClosesOffersAndEmptiesMain() throws Exception {
        int id = add(paint());
        // Starting the demand is what makes the log below show craftsman 1.
        start(id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.mainActivityViewPager);
        // Waits until the main pager shows exactly one demand card.
        until(() -> pages.getAdapter() != null && pages.getChildCount() == 1);
        main.findViewById(R.id.activityMainCardStackView).performClick();
        JobOffersActivity offers = next(main, JobOffersActivity.class);
        ViewPager offerPages = offers.findViewById(R.id.jobOfferViewPager);
        until(() -> offerPages.getChildCount() == 1);
        offerPages.getChildAt(0).findViewById(R.id.jobDetailLinearLayout).performClick();
        DemandDetailActivity detail = next(offers, DemandDetailActivity.class);
        detail.findViewById(R.id.denyJobButton).performClick();
        CancelJobActivity cancel = next(detail, CancelJobActivity.class);

        cancelFor(cancel, 1);
        // Row 1's reason is logged together with the craftsman of the started demand.
        assertTrue(server.log().contains("demand " + id + " canceled: Fikrimi değiştirdim (craftsman 1)"));
        assertTrue(offers.isFinishing());
        assertTrue(detail.isFinishing());
        // With its only demand canceled, the main screen shows its no-active-demand text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.noActiveDemandTv).getVisibility());
    }

    /** The user touches the reason list, picks the reason at this row, taps cancel and confirms. */
    private static void cancelFor(CancelJobActivity cancel, int row) {
        Spinner reasons = cancel.findViewById(R.id.cancelJobSpinner);
        // Touches the spinner first, so the selection below is handled as the user's own choice.
        touch(cancel, reasons);
        reasons.setSelection(row);
        // Lets the selection listener run before the cancel button reads the reason.
        shadowOf(Looper.getMainLooper()).idle();
        cancel.findViewById(R.id.denyJobButton).performClick();
        // The cancel button first asks for confirmation; only the positive button of that alert
        // sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the server's answer arrives on the main looper, so the asserts
        // that follow see the broadcast's effects.
        until(cancel::isFinishing);
    }

    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates, where the activity's touch events are
        // delivered.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A cancel instead of an up, so the view is touched but no click is made.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x, y, 0));
    }
}
