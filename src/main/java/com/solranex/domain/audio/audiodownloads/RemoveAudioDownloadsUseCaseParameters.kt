/*
 * Names the book whose downloads are all deleted.
 */
package com.solranex.domain.audio.audiodownloads

data class RemoveAudioDownloadsUseCaseParameters(val bookId: Int)
