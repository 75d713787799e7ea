/*
 * Callback interface pairing a confirm event with a dismiss event, neither taking arguments.
 */
package com.solranex.view.fragment.dialog

interface ShouldUpdateLanguageListener {

    fun onConfirm()

    fun onDismiss()
}
