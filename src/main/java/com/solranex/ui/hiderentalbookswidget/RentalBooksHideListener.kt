/*
 * A parent fragment implements this to hear that the user chose to hide the rental books widget.
 */
package com.solranex.ui.hiderentalbookswidget

interface RentalBooksHideListener {
    fun onRentalBooksHidden()
}
