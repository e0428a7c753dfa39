/*
 * A ViewPager subclass that keeps the two platform constructors, for code and for XML inflation,
 * and turns off all touch handling.
 */
package com.lordalin.movistar.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager that the code pages with setCurrentItem only: swipes are ignored. */
public class NonScrolablePageView extends ViewPager {

    public NonScrolablePageView(Context context) {
        super(context);
    }

    public NonScrolablePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false means the gesture is never taken from the child views, so buttons inside a
     * page still get their taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
