package com.solranex.audio

import android.content.Context
import android.support.v4.media.MediaMetadataCompat

/**
 * Holds lists of [MediaMetadataCompat] by media id.
 */
class MediaItemCache(context: Context, musicSource: AudioSource) {

    private val itemsByMediaId = mutableMapOf<String, List<MediaMetadataCompat>>()
    private val initialized : Boolean = true

    /**
     * Returns the items stored for [mediaId], or null if there are none.
     */
    fun getChildren(mediaId: String): List<MediaMetadataCompat>? {
        // Null, not an empty list, when the id has no entry.
        return itemsByMediaId[mediaId]
    }
}
