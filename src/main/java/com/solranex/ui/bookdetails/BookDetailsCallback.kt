/*
 * Declares three no-argument callbacks with no results: onOpen, onClose and onRefresh.
 */
package com.solranex.ui.bookdetails

interface BookDetailsCallback {

    fun onOpen()

    fun onClose()

    fun onRefresh()
}
