package com.solranex.model.badges

import android.content.Context
import android.os.Build

/**
 * Launcher badges: from Android O the launcher shows a badge for the app's notifications, so the
 * unread count reaches it through the notifications the app posts.
 */
class BadgerFactory {
    companion object {
        fun supportsBadges(context: Context): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
