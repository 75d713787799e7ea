package com.solranex.domain.audio.audiodownloads

/**
 * One track of a book to download; position is its place in the book's list.
 */
data class StartAudioDownloadRequest(val bookId: Int, val audioId: Int, val position: Int)
