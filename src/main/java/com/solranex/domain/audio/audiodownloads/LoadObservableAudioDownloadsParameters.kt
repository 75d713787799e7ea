/*
 * Optional book filter; a null bookId selects the downloads of all books.
 */
package com.solranex.domain.audio.audiodownloads

data class LoadObservableAudioDownloadsParameters(val bookId: Int? = null)
