/*
 * Listener with the same two events, dismissal and action click.
 */
package promocode

interface PromoCodeDialogListener {
    fun onDismissed()
    fun onActionClicked()
}
