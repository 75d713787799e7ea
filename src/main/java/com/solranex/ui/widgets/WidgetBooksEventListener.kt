/*
 * Callback that a book row uses to report a tap on an enabled book.
 */
package com.solranex.ui.widgets

import com.solranex.model.widget.WidgetBook

interface WidgetBooksEventListener {
    fun onBookClicked(widgetBook: WidgetBook)
}
