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

    /**
     * Always true, whatever nestedScrollAxes holds.
     */
    @Override
    public boolean b(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return true;
    }

    @Override
    public boolean a(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Only a RecyclerView dependency counts. Every other view gives false.
        if (dependency instanceof RecyclerView) {
            return true;
        }
        return false;
    }

    @Override
    public void a(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.a(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive dyConsumed while VISIBLE calls child.a with a callback. The visibility check
        // stops a new callback being passed on every later scroll step.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) { //visible scrolled
            child.a(new FloatingActionButton.b() {
                @Override
                public void a(FloatingActionButton fab) {
                    super.a(fab);
                    // The visibility is set explicitly, so the else branch below sees the button
                    // as not VISIBLE on a later negative scroll.
                    child.setVisibility(View.INVISIBLE);
                }

                @Override
                public void b(FloatingActionButton fab) {
                    super.b(fab);
                }
            });
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) { //not visible scrolled
            // Runs only for a negative dyConsumed while not VISIBLE. A dyConsumed of 0 changes
            // nothing.
            child.e();
        }
    }
}
