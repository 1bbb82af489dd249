/*
 * Makes a ViewPager whose swipe paging can be switched off: while disableScroll(true) is in
 * effect, both touch hooks return false without calling the superclass, so the pager neither
 * intercepts nor consumes touches and its children still receive them.
 */
package com.torvato.biusta.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    private Boolean disable = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !disable && super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !disable && super.onTouchEvent(event);
    }

    public void disableScroll(Boolean value) {
        disable = value;
    }
}
