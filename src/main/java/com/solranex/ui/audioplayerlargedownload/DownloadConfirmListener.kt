/*
 * Implemented by a parent fragment to receive the book id of an accepted large download.
 */
package com.solranex.ui.audioplayerlargedownload

interface DownloadConfirmListener {
    fun onLargeDownloadAccepted(bookId: Int)
}
