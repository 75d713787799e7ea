/*
 * Holds one Widget in a read-only data class, which provides value equality, copy and
 * destructuring.
 */
package com.solranex.shared.domain.widgets

import com.solranex.model.widget.Widget

data class GetWidgetResult(
    val widget: Widget
)
