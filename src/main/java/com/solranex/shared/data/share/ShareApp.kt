/*
 * Bundles what is needed to list and launch one app as a share target, tagged as a social network
 * or a messenger.
 */
package com.solranex.shared.data.share

import android.content.Intent
import android.graphics.drawable.Drawable

data class ShareApp(val title: String, val packageName: String, val icon: Drawable,
                    val intent: Intent, val type: ShareType) {

    enum class ShareType {
        SOCIAL_NETWORK_APP,
        MESSENGER_APP
    }
}
