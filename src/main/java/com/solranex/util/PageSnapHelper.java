/*
 * Snap helper for RecyclerView that aligns an item's start edge with the list's start padding,
 * instead of the centering that LinearSnapHelper does. findSnapView picks the first visible item,
 * or the next one when most of it has scrolled away, and gives no target when the last item is
 * fully visible. calculateDistanceToFinalSnap then computes the scroll needed to align that view.
 * Non-linear layout managers fall back to LinearSnapHelper.
 */
package com.solranex.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

public class PageSnapHelper extends LinearSnapHelper {

    /**
     * Each helper is created on first use from the layout manager passed at that moment and reused
     * on every later call, even if a different layout manager is passed.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView( RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // A horizontally scrolling linear list uses the horizontal helper; anything else,
            // including a vertical list, uses the vertical one.
            if (layoutManager.canScrollHorizontally()) {
                return findSnapView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findSnapView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    @Override
    public int[] calculateDistanceToFinalSnap( RecyclerView.LayoutManager layoutManager,  View targetView) {
        // Slot 0 is filled only when the layout manager scrolls horizontally and slot 1 only when
        // it scrolls vertically. Otherwise each stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private int distanceToStart( View targetView,  OrientationHelper helper) {
        // Example: a decorated start of 120 with start padding 16 gives 104, the distance to
        // scroll so the view's start meets the padding edge.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findSnapView( RecyclerView.LayoutManager layoutManager,  OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();
            // With an empty adapter both sides are -1 (NO_POSITION and 0 - 1), so isLastItem is
            // true and null is returned.
            boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            // No snap view when there is no first position, or when the last item is fully visible.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // Example: end 300 and measurement 500 give 300 >= 250 and 300 > 0, so the first
            // child is kept. With end 200 the next position is taken.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    // Otherwise the first child is less than half visible, so the view at the
                    // following position becomes the target.
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }
}
