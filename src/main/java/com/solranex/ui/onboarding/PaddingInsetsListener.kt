/*
 * Adds the top system-window inset to a stored base top padding and keeps the other sides; base 16
 * plus inset 24 gives 40.
 */
package com.solranex.ui.onboarding

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.solranex.util.PaddingValues

object PaddingInsetsListener: (View, WindowInsetsCompat, PaddingValues) -> Unit {

    override fun invoke(view: View, insets: WindowInsetsCompat, padding: PaddingValues) {
        with(view) {
            setPadding(paddingLeft, padding.top + insets.systemWindowInsetTop, paddingRight, paddingBottom)
        }
    }
}
