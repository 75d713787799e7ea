/*
 * Callbacks a parent fragment implements to learn how the purchase dialog closed.
 */
package com.solranex.ui.audioplayerpurchase

interface AudioPurchaseListener {

    fun onPurchaseDismissed()
    fun onCancelClick()
    fun onPurchaseRetried()
}
