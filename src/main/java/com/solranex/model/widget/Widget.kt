/*
 * Holds a titled, described block with an optional URL, a changeable type string and its
 * WidgetBook list; the companion holds three type strings.
 */
package com.solranex.model.widget

data class Widget(
    var type: String? = null,
    val title: String,
    val description: String,
    val url: String? = null,
    var books: List<WidgetBook> = emptyList(),
) {
    companion object {
        const val BOOK_SERIES = "cycle-books"
        const val READ_WITH_BOOK = "read-with-book"
        const val RATING_LIVE = "rating-live"
    }
}
