package com.solranex.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t;

public class PageSnapHelper extends androidx.recyclerview.widget.o {

    /**
     * Helpers are built on first use and cached per orientation. They stay tied to the first
     * layout manager passed in.
     */
    private t verticalHelper;
    private t horizontalHelper;

    private t getHorizontalHelper(RecyclerView.p layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = t.a(layoutManager);
        }
        return horizontalHelper;
    }

    private t getVerticalHelper(RecyclerView.p layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = t.b(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void a( RecyclerView recyclerView) throws IllegalStateException {
        super.a(recyclerView);
    }

    @Override
    public View c(RecyclerView.p layoutManager) {
        // Layout managers other than LinearLayoutManager fall back to the parent's snap view.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.b()) {
                return findSnapView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return findSnapView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.c(layoutManager);
        }
    }

    @Override
    public int[] a( RecyclerView.p layoutManager,  View targetView) {
        // Slot 0 is filled only when layoutManager.b() is true and slot 1 only when c() is true.
        // Otherwise each stays 0.
        int[] out = new int[2];
        if (layoutManager.b()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.c()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private int distanceToStart( View targetView,  t helper) {
        return helper.d(targetView) - helper.f();
    }

    private View findSnapView( RecyclerView.p layoutManager,  t helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.G();
            boolean isLastItem = linearLayoutManager.H()
                    == layoutManager.k() - 1;
            // No snap view when there is no first position, or when H() equals the last index k()
            // - 1.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View child = layoutManager.e(firstChild);
            // Example: a(child) 300 and b(child) 500 give 300 >= 250 and 300 > 0, so the first
            // child is kept. With a(child) 200 the next position is taken.
            if (helper.a(child) >= helper.b(child) / 2
                    && helper.a(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.H() == layoutManager.k() - 1) {
                    return null;
                } else {
                    return layoutManager.e(firstChild + 1);
                }
            }
        } else {
            return super.c(layoutManager);
        }
    }
}
