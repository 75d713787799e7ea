/*
 * Implemented by a host fragment or activity to learn the error dialog's outcome.
 */
package com.solranex.ui.errorable

interface ErrorableCallback {

    fun onRetry()

    fun onDismiss()

}
