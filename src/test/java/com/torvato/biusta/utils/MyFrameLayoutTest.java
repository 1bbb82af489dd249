/*
 * Checks that a MyFrameLayout made with a null attribute set and style 0 starts an animation when
 * it gets a touch-down event at its origin.
 */
package com.torvato.biusta.utils;

import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFrameLayoutTest {

    @Test
    public void aLayoutBuiltWithAStyleScalesOnTouchDown() {
        MyFrameLayout layout = new MyFrameLayout(RuntimeEnvironment.getApplication(), null, 0);
        long now = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNotNull(layout.getAnimation());
    }
}
