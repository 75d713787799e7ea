/*
 * Callbacks for download, cancel and retry taps; none receives an item or argument.
 */
package com.solranex.ui.audioplayercontents

interface AudioContentsListener {
    fun onDownloadClick()
    fun onCancelClick()
    fun onRetryClick()
}
