/*
 * One book entry in a widget; disabled sits in the class body, so equals, hashCode and copy ignore
 * it.
 */
package com.solranex.model.widget

data class WidgetBook(
    val id: String,
    val title: String,
    val coverUrl: String,
    var number: Int
) {
    var disabled: Boolean = false
}
