/*
 * Iterable set of track metadata that is filled by an asynchronous load before use.
 */
package com.solranex.audio

import android.support.v4.media.MediaMetadataCompat

interface AudioSource : Iterable<MediaMetadataCompat> {

    fun load(onLoaded: (Boolean) -> Unit) : Boolean
}
