/*
 * Robolectric tests of the my-demands screen and its adapter, which use DemandTest's helpers to
 * add, start, cancel and complete demands on the test server. The screen pages between an active
 * and a past RecyclerView, and both load asynchronously, so the tests wait on their children or
 * their empty texts. Other tests send the demandCanceled broadcast to the open screen, once while
 * the past list is still loading. One test binds a single adapter row to three demands in turn to
 * check that nothing of an earlier demand stays.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.R;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.demandcomplete.DemandCompletedBody;
import com.torvato.biusta.api.demandcomplete.DemandCompletedBodyData;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.ui.adapter.MyDemandsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyDemandsActivityTest extends DemandTest {

    @Test
    public void listsOngoingAndOldDemandsAndARowOpensItsDetail() throws Exception {
        // The canceled demand goes to the past list and the waiting one stays active, so each list
        // ends with one row.
        cancel(add(paint()));
        int waiting = add(paint());
        MyDemandsActivity demands = open();
        RecyclerView active = demands.findViewById(R.id.activeJobRecyclerview);
        RecyclerView past = demands.findViewById(R.id.past_job_recyclerview);
        // The two lists load separately, so the wait needs both row counts.
        until(() -> active.getChildCount() == 1 && past.getChildCount() == 1);
        assertEquals("Teklif Bekliyor", badge(active));
        assertEquals("120 m², 2+1, Tavan Dahil", ((TextView) active.getChildAt(0).findViewById(R.id.activePropertyTv)).getText().toString());

        // The past tab moves the pager to page 1, where a past row shows its date.
        demands.findViewById(R.id.pastJobTv).performClick();
        assertEquals(1, ((ViewPager) demands.findViewById(R.id.myJobsViewpager)).getCurrentItem());
        assertEquals("İptal Edildi", badge(past));
        assertEquals(View.VISIBLE, past.getChildAt(0).findViewById(R.id.pastDatetv).getVisibility());

        demands.findViewById(R.id.activeJobTv).performClick();
        // Back on the active tab, a row tap starts the detail screen for the waiting demand.
        active.getChildAt(0).findViewById(R.id.activeJobLayout).performClick();
        DemandDetailActivity detail = next(demands, DemandDetailActivity.class);
        assertEquals(waiting, ((JobOfferResponseData) detail.getIntent().getParcelableExtra("userDemandObj")).getId());
        assertEquals("Teklif Bekliyor", text(detail, R.id.jobBadgeTv));
    }

    @Test
    public void aCompletedDemandMovesFromTheActiveListToThePastList() throws Exception {
        int id = add(paint());
        // The started demand is still active while the past list is empty; the wait needs both
        // conditions because the lists load separately.
        start(id);
        MyDemandsActivity before = open();
        RecyclerView active = before.findViewById(R.id.activeJobRecyclerview);
        until(() -> active.getChildCount() == 1 && before.findViewById(R.id.emptyPastJobTv).getVisibility() == View.VISIBLE);
        assertEquals("Başladı", badge(active));

        // complete() changes only the server, so a new screen is opened to load the changed lists.
        complete(id);
        MyDemandsActivity after = open();
        RecyclerView past = after.findViewById(R.id.past_job_recyclerview);
        until(() -> past.getChildCount() == 1 && after.findViewById(R.id.emptyActiveJobTv).getVisibility() == View.VISIBLE);
        assertEquals("Tamamlandı", badge(past));
        assertEquals(View.VISIBLE, past.getChildAt(0).findViewById(R.id.pastDatetv).getVisibility());
    }

    @Test
    public void aReusedRowShowsTheNextDemandsBadgeAndPropertiesWithoutTheOldTime() throws Exception {
        JobDemandNewData renovation = paint();
        // Setting type 5 on the paint data makes the renovation demand.
        renovation.setType(5);
        add(renovation);
        cancel(add(paint()));
        add(heat());
        // newest first: heat, then the canceled paint, then the renovation, bound from the last up
        ArrayList<JobOfferResponseData> demands = list("ongoing");
        demands.add(1, list("old").get(0));
        MyDemandsAdapter adapter = new MyDemandsAdapter(context, demands);
        MyDemandsAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding indexes 2 down to 0 into one holder reuses the row, so the checks below show
        // whether the canceled row bound just before left its badge colour, badge visibility or
        // date behind.
        for (int i = 2; i >= 0; i--) adapter.onBindViewHolder(row, i);

        TextView badge = row.itemView.findViewById(R.id.activeJobBadgeTv);
        assertEquals("Teklif Bekliyor", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(context.getColor(R.color.colorBlack), badge.getCurrentTextColor());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.pastDatetv).getVisibility());
        assertEquals("120 m², Apartman, 5 .Kat, 12 Daire var, Yeni", ((TextView) row.itemView.findViewById(R.id.activePropertyTv)).getText().toString());
    }

    @Test
    public void aCancellationEmptiesTheActiveListAndFillsTheEmptyPastList() throws Exception {
        int id = add(paint());
        // The demand is read while it is still ongoing, so the broadcast carries it as the active
        // list holds it.
        JobOfferResponseData demand = list("ongoing").get(0);
        MyDemandsActivity demands = open();
        RecyclerView active = demands.findViewById(R.id.activeJobRecyclerview);
        RecyclerView past = demands.findViewById(R.id.past_job_recyclerview);
        until(() -> active.getChildCount() == 1 && demands.findViewById(R.id.emptyPastJobTv).getVisibility() == View.VISIBLE);

        // cancel() changes only the server; the synchronous broadcast then updates the open
        // screen, and the checks show the row moved without a reload.
        cancel(id);
        canceled(demand);
        assertEquals(View.VISIBLE, demands.findViewById(R.id.emptyActiveJobTv).getVisibility());
        assertNotNull(past.getAdapter());
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals(View.GONE, demands.findViewById(R.id.emptyPastJobTv).getVisibility());
    }

    @Test
    public void aCancellationWhileThePastListLoadsIsKept() throws Exception {
        // One demand is already canceled, so the past list gets one row from the server and one
        // from the broadcast, two in all.
        cancel(add(paint()));
        add(paint());
        JobOfferResponseData demand = list("ongoing").get(0);
        MyDemandsActivity demands;
        // The server answers nothing while its lock is held, so the past list is still loading
        // when the cancellation arrives.
        synchronized (server) {
            demands = open();
            // sendBroadcastSync delivers the cancellation before the lock is released, so it
            // reaches the screen while the past-list request is still unanswered.
            canceled(demand);
        }
        until(() -> demands.findViewById(R.id.pastJobProgress).getVisibility() == View.GONE);
        assertEquals(2, ((RecyclerView) demands.findViewById(R.id.past_job_recyclerview)).getAdapter().getItemCount());
    }

    /** The screen as the profile's "my demands" row opens it. */
    private static MyDemandsActivity open() {
        return Robolectric.buildActivity(MyDemandsActivity.class).setup().get();
    }

    /** The demandCanceled broadcast, as CancelJobActivity sends it once the server has cancelled. */
    private void canceled(JobOfferResponseData demand) {
        // sendBroadcastSync runs the matching receivers on this thread before it returns, so no
        // looper idle is needed.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(
                new Intent(context.getString(R.string.demandCanceled)).putExtra("canceledDemandObj", demand));
    }

    private static String badge(RecyclerView list) {
        // Reads only the first row; every caller uses it on a list with one row.
        return ((TextView) list.getChildAt(0).findViewById(R.id.activeJobBadgeTv)).getText().toString();
    }

    /** Completes the started job through demand/complete as CraftsmanEvaluationActivity does. */
    private void complete(int demandId) throws Exception {
        // Fills each field of a completion: status completed, craftsman 1, every rating 5 and an
        // empty comment.
        DemandCompletedBodyData data = new DemandCompletedBodyData();
        data.setJobStatus("completed");
        data.setCraftsmanId(1);
        data.setDemandId(demandId);
        data.setWorkRating(5);
        data.setCleaningRating(5);
        data.setSocialRating(5);
        data.setTimingRating(5);
        data.setComment("");
        DemandCompletedBody body = new DemandCompletedBody();
        body.setToken(token);
        body.setData(data);
        // An error flag in the response fails the test here rather than later, in the list checks.
        assertFalse(ApiRestClient.getApiService(context).finishJob(body).execute().body().isError());
    }
}
