/*
 * Callback with two events: the promo code prompt was dismissed, or its action was clicked.
 */
package promocode

interface PromoCodeCallback {
    fun onDismissed()
    fun onActionClicked()
}
