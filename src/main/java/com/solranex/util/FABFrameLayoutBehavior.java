package com.solranex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Класс, отвечающий за поведение обертки над скроллящимся списком, используемой для блейда
 * FloatingActionButton при скролле иконка меняет прозрачность относительно того, насколько виден
 * скроллящийся список в данный момент
 */
@SuppressWarnings("unused")
public class FABFrameLayoutBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public FABFrameLayoutBehavior( Context context,  AttributeSet attrs) {

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // Only an AppBarLayout dependency is tracked.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // Example: height 200 and y -50 give progress 50 and alpha 50/200 + 0.5 = 0.75. At y -100
        // the alpha reaches 0.
        float progress = dependency.getHeight() + dependency.getY() * 3;
        child.setAlpha(progress / dependency.getHeight() + 0.5f);
        // The wrapper moves by the dependency's y so it stays aligned with the AppBarLayout.
        child.setTranslationY(dependency.getY());
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
