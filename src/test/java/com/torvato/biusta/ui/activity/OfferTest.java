package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.torvato.biusta.R;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.joboffer.Quotations;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the offer screen tests: the demands of DemandTest, and the main screen read through the
 * map that onMapReady was given.
 */
public abstract class OfferTest extends DemandTest {

    /** A demand of this job type (the paint demand of DemandTest otherwise); returns its id. */
    protected int demand(int type) throws IOException {
        JobDemandNewData data = paint();
        data.setType(type);
        return add(data);
    }

    /**
     * A row bound to the item at withAvatar is rebound to the one at withoutAvatar while its load is
     * pending, and another row loads the same avatar: the reused row keeps its default image and
     * shows no spinner.
     */
    protected <H extends RecyclerView.ViewHolder> void aReusedRowKeepsItsDefaultImage(RecyclerView.Adapter<H> adapter,
            int viewType, int withAvatar, int withoutAvatar, int imageId, int progressId) {
        FrameLayout parent = new FrameLayout(context);
        H reused = adapter.onCreateViewHolder(parent, viewType), other = adapter.onCreateViewHolder(parent, viewType);
        adapter.onBindViewHolder(reused, withAvatar);
        adapter.onBindViewHolder(other, withAvatar);
        adapter.onBindViewHolder(reused, withoutAvatar);
        ImageView image = reused.itemView.findViewById(imageId);
        Drawable profile = image.getDrawable();
        untilLoaded(() -> other.itemView.findViewById(progressId).getVisibility() == View.GONE);
        assertSame(profile, image.getDrawable());
        assertEquals(View.GONE, reused.itemView.findViewById(progressId).getVisibility());
    }

    /** MainActivity as the splash screen starts it, once its map is ready and the demands are shown. */
    protected static MainActivity main() {
        return main(null);
    }

    /** MainActivity started with this intent, once its map is ready and the demands are shown. */
    protected static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        until(() -> main.findViewById(R.id.noActiveDemandTv).getVisibility() == View.VISIBLE
                || (pager.getAdapter() != null && pager.getChildCount() > 0));
        return main;
    }

    /** The map that MainActivity's map fragment handed to onMapReady. */
    protected static GoogleMap map(MainActivity main) {
        SupportMapFragment fragment = (SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** The craftsman ids of the map's markers in order; 0 for the untagged home marker. */
    protected static List<Integer> markers(MainActivity main) {
        List<Integer> ids = new ArrayList<>();
        for (Marker m : map(main).getMarkers()) ids.add(m.getTag() == null ? 0 : ((Quotations) m.getTag()).getCraftsmanId());
        return ids;
    }

    /** The marker of this craftsman. */
    protected static Marker marker(MainActivity main, int craftsmanId) {
        for (Marker m : map(main).getMarkers()) {
            if (m.getTag() != null && ((Quotations) m.getTag()).getCraftsmanId() == craftsmanId) return m;
        }
        throw new AssertionError("no marker of craftsman " + craftsmanId);
    }

    /** The card stack of the main screen. */
    protected static CardStackView cards(MainActivity main) {
        return main.findViewById(R.id.activityMainCardStackView);
    }

    /** The craftsman's name on the top card of the stack. */
    protected static String topCard(MainActivity main) {
        return ((TextView) cards(main).findViewById(R.id.job_request_name)).getText().toString();
    }

    /** A tap (down and up at one point) or, with dx, a drag and release on the card stack. */
    protected static void touch(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the main screen's pager page on screen. */
    protected static View page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.mainActivityViewPager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    protected static String pageText(MainActivity main, int id) {
        return ((TextView) page(main).findViewById(id)).getText().toString();
    }

    /** The class name of the activity that this one started last. */
    protected static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
