/*
 * Callbacks that the contents rows and header bindings invoke; the dialog supplies its view model.
 */
package com.solranex.ui.bookcontents

interface ContentsEventListener {

    fun close()

    fun onChapterSelected(position: Int)

    fun onSortByNewToggled(enabled: Boolean)

    fun onHeaderClicked()

    fun onScrollToTop()
}
