/*
 * LinearLayoutManager that adds extra prefetch positions when scrolling forward.
 * collectAdjacentPrefetchPositions lets the superclass register its usual position, then uses an
 * OrientationHelper to measure the trailing child and queues up to preloadCount further positions
 * with that distance.
 */
package com.solranex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class PreloadLinearLayoutManager extends LinearLayoutManager {

    /**
     * Number of extra positions queued beyond the one the superclass handles; with 0 the loop
     * below adds none.
     */
    private int preloadCount = 0;
    private OrientationHelper preloader;

    public PreloadLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreloader();
    }

    private void setupPreloader() {
        this.preloader = OrientationHelper.createOrientationHelper(this, getOrientation());
    }

    private View findEdgeChild(int direction) {
        // Direction -1 picks the first child, any other value the last child.
        return getChildAt(direction == -1 ? 0 : getChildCount() - 1);
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        // Orientation 0 is horizontal, so dx is used; otherwise dy.
        int delta = getOrientation() == 0 ? dx : dy;
        int childCount = getChildCount();
        // With no children there is no edge view to measure, and a zero delta gives no scroll
        // direction.
        if (childCount == 0 || delta == 0) {
            return;
        }

        int direction = delta > 0 ? 1 : -1;
        View edgeView = findEdgeChild(direction);
        int position = getPosition(edgeView) + direction;
        // Only forward scrolls queue extra positions; backward scrolls rely on the superclass
        // alone.
        if (direction == 1) {
            // Queue extra positions past the last child for prefetching
            int distanceToFillRegion = preloader.getDecoratedEnd(edgeView) - preloader.getEndAfterPadding();
            // Starts one past position, which already equals the last child's position plus one;
            // e.g. last child at 9 and preloadCount 3 queue 11, 12 and 13, each skipped if not
            // below the item count.
            for (int i = position + 1; i < position + 1 + preloadCount; i++) {
                if (i < 0 || i >= state.getItemCount()) continue;
                layoutPrefetchRegistry.addPosition(i, Math.max(0, distanceToFillRegion));
            }
        }

        Timber.d("Collecting");
    }
}
