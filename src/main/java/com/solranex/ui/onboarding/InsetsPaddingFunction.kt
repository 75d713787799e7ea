package com.solranex.ui.onboarding

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.solranex.util.PaddingValues

object InsetsPaddingFunction : (View, WindowInsetsCompat, PaddingValues) -> Unit {

    override fun invoke(view: View, insets: WindowInsetsCompat, padding: PaddingValues) {
        view.applyInsetsPadding(insets, padding)
    }

    private fun View.applyInsetsPadding(
        insets: WindowInsetsCompat,
        padding: PaddingValues
    ) {
        // Top padding is rebuilt from the given top padding plus the status bar inset each time,
        // not added to the view's current padding.
        updatePadding(
            top = padding.top + insets.systemWindowInsetTop
        )
    }
}
