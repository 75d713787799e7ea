/*
 * Callback that reports the position of an item the user picked.
 */
package com.solranex.ui.bookdetails

internal interface ItemSelectionListener {
    fun onItemSelected(position: Int)
}
