/*
 * Parameter key strings for analytics calls. ITEM_STATUS is sent as status, not item_status.
 */
package com.solranex.shared.analytics

import androidx.annotation.Keep

@Keep
object AnalyticsKeys {
    const val ITEM_ID = "item_id"
    const val ITEM_NAME = "item_name"
    const val ITEM_STATUS = "status"
    const val ITEM_FROM_LIBRARY = "from_library"
    const val ITEM_CONTAINER = "container"
    const val VALUE = "value"
}
