/*
 * Callback interface with two parameterless, result-less events for an implementer to handle.
 */
package com.solranex.view.fragment.dialog

interface BookDetailsBuyTemporaryAccessListener {

    fun onClose()

    fun onBuyTemporaryAccess()
}
