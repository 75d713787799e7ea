/*
 * Lists two notification events, each paired with an integer data key.
 */
package com.solranex.model

enum class Event(val dataKey: Int) {
    NOTIFICATIONS_CLICK(2),
    NOTIFICATIONS_SHOW(1)
}
