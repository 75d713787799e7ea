/*
 * CoordinatorLayout behavior that hides a FloatingActionButton while content scrolls down and
 * shows it again when content scrolls up. It accepts every nested scroll, and onNestedScroll
 * decides from the sign of dyConsumed whether to hide or show.
 */
package com.solranex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Класс, решающий поведение FloatingActionButton при действиях с View/ViewGroup
 */
public class FABBehavior extends FloatingActionButton.Behavior {

    /**
     * Empty constructor
     */
    @SuppressWarnings("unused")
    public FABBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning true for any axis means every nested scroll reaches this behavior, horizontal
        // ones included; with dyConsumed 0 those change nothing.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Only RecyclerView siblings count as dependencies for the button.
        if (dependency instanceof RecyclerView) {
            return true;
        }
        return false;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive dyConsumed while VISIBLE hides the button with a callback. The visibility check
        // stops a new callback being passed on every later scroll step.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) { //visible scrolled
            // After the hide animation the listener sets INVISIBLE, so the show branch below,
            // which tests for anything other than VISIBLE, can bring the button back.
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    child.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onShown(FloatingActionButton fab) {
                    super.onShown(fab);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) { //not visible scrolled
            // Runs on an upward scroll while the button is not VISIBLE, for instance after the
            // listener above set it INVISIBLE.
            child.show();
        }
    }
}
