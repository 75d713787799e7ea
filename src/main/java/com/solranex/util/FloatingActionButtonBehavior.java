/*
 * CoordinatorLayout behavior that lifts a DrawerLayout above a Snackbar. It sets the layout's
 * bottom margin to how much of the Snackbar currently overlaps the bottom edge, and animates that
 * margin back to zero once the Snackbar is removed.
 */
package com.solranex.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.solranex.logging.LogUtils;

/**
 * Класс, решающий поведение View/ViewGroup при появлении Snackbar над ней.
 */
@SuppressWarnings("unused")
public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<DrawerLayout> {

     public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, DrawerLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, DrawerLayout child, View dependency) {
        // Example: a Snackbar 144 px tall with translationY 100 gives min(0, -44) = -44, so the
        // margin becomes 44; with translationY 200 the result clamps to 0.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        LogUtils.logMessage("Translation: " + translationY);

        int margin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
        ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).setMargins(0, 0, 0, (int) -translationY);

        // The old margin is read beforehand so requestLayout runs only when the value actually
        // changed, not on every Snackbar movement.
        if(margin != ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin) {
            child.requestLayout();
        }

        // Returning true tells CoordinatorLayout the child's layout changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent,  DrawerLayout child,  View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Animates from the current margin down to 0 over 200 ms, writing each value into the
        // captured params and requesting a layout on every frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(params.bottomMargin, 0);

        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        params.bottomMargin = (int) animation.getAnimatedValue();
                        child.requestLayout();
                    }
                });

        valueAnimator.setDuration(200).start();
    }
}
