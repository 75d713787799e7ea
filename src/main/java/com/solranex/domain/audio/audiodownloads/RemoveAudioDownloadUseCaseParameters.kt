/*
 * Names the one download to delete by its audio track id.
 */
package com.solranex.domain.audio.audiodownloads

data class RemoveAudioDownloadUseCaseParameters(val audioId: Int)
