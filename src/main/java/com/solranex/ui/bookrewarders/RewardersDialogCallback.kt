/*
 * Declares the retry and close actions its implementer must handle.
 */
package com.solranex.ui.bookrewarders

interface RewardersDialogCallback {

    fun onRetry()

    fun close()
}
