package com.solranex.domain.audio.audiodownloads

/**
 * One track of a book to download from its source address.
 */
data class StartAudioDownloadRequest(val bookId: Int, val audioId: Int, val source: String)
