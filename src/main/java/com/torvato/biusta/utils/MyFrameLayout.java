/*
 * Gives a FrameLayout press feedback: a touch down starts one scale animation, a lift or cancel
 * starts the other, and a lift also counts as a click. Both animations are loaded once per
 * instance in the constructors and kept with fill-after, so the view holds its scaled size between
 * down and up.
 */
package com.torvato.biusta.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.torvato.biusta.R;

public class MyFrameLayout extends FrameLayout {
    Animation scaleDown;
    Animation scaleUp;

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDown = AnimationUtils.loadAnimation(context, R.anim.scale_up);
        scaleUp = AnimationUtils.loadAnimation(context, R.anim.scale_down);
        scaleDown.setFillAfter(true);
        scaleUp.setFillAfter(true);

    }

    /**
     * Loads the same two animations as the two-argument constructor.
     */
    public MyFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDown = AnimationUtils.loadAnimation(context, R.anim.scale_up);
        scaleUp = AnimationUtils.loadAnimation(context, R.anim.scale_down);
        scaleDown.setFillAfter(true);
        scaleUp.setFillAfter(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startAnimation(scaleDown);
                break;
            case MotionEvent.ACTION_UP:
                // performClick() here is what triggers click listeners, because this method never
                // passes events to the superclass touch handling.
                animate().cancel();
                startAnimation(scaleUp);
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                animate().cancel();
                startAnimation(scaleUp);
                break;
            default:
                break;
        }
        invalidate();
        // Returning true for every action, including ACTION_DOWN, keeps the following move, up and
        // cancel events coming to this view.
        return true;
    }
}
