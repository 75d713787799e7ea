package com.solranex.ui.onboarding

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.solranex.util.RetryViewHolder

object InsetsPaddingFunction : (View, WindowInsetsCompat, RetryViewHolder) -> Unit {

    override fun invoke(view: View, insets: WindowInsetsCompat, padding: RetryViewHolder) {
        view.applyInsetsPadding(insets, padding)
    }

    private fun View.applyInsetsPadding(
        insets: WindowInsetsCompat,
        paddingView: RetryViewHolder
    ) {
        // Top padding is rebuilt from the given top padding plus the status bar inset each time,
        // not added to the view's current padding.
        updatePadding(
            top = paddingView.top + insets.systemWindowInsetTop
        )
    }
}
