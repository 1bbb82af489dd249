/*
 * Walks the five-page tutorial and checks both ways out: the button on the last page and the skip
 * text each store the tutorial flag and open login.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest extends BackendTest {

    @Test
    public void theLastPageButtonOrSkipStoresTheFlagAndOpensLogin() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.tutorialViewPager);
        ViewGroup indicator = tutorial.findViewById(R.id.circleIndicator);
        // The pager and its circle indicator both hold five items.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(5, indicator.getChildCount());

        // Pages 1 to 4 are visited in turn, idling each time so the pager settles on a page before
        // moving to the next.
        for (int page = 1; page < 5; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching the last page does not set the flag by itself.
        assertFalse(AppPreferences.isTutorialActive(context));
        // mainScreenButton lives in the pager's page views, so it is looked up through the pager.
        pager.findViewById(R.id.mainScreenButton).performClick();

        assertTrue(AppPreferences.isTutorialActive(context));
        assertTrue(tutorial.isFinishing());
        next(tutorial, LoginActivity.class);

        // The flag is cleared so the second run starts as a first run again.
        AppPreferences.setTutorial(context, false);
        tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        tutorial.findViewById(R.id.skipTutorialTv).performClick();
        assertTrue(AppPreferences.isTutorialActive(context));
        next(tutorial, LoginActivity.class);
    }
}
