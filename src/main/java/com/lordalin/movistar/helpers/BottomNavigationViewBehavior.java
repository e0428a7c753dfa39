/*
 * Slides a bottom navigation bar out of view while nested content scrolls down and brings it back
 * while it scrolls up, as a CoordinatorLayout behavior attached to that bar. No scroll distance is
 * consumed.
 */
package com.lordalin.movistar.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dx, int dy, int[] consumed, int type) {
        if(dy < 0 ){
            showBottomNavigationView(child);
        }else if(dy > 0 ) {
            hideBottomNavigationView(child);
        }
    }
    private void hideBottomNavigationView(BottomNavigationView child){
        // Moving down by its own height puts the bar just past its bottom edge, e.g. a 56 px bar
        // moves 56 px.
        child.animate().translationY(child.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView child){
        child.animate().translationY(0);
    }

    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull BottomNavigationView child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int axes,
            int type) {

        // Only purely vertical scrolls are followed; returning false keeps later pre-scroll calls
        // from reaching this behavior.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
