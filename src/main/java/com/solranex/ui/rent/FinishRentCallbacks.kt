/*
 * Two actions the finish-rent dialog's view model implements: confirming or cancelling the rent.
 */
package com.solranex.ui.rent

interface FinishRentCallbacks {

    fun confirmRent()

    fun cancelRent()
}
