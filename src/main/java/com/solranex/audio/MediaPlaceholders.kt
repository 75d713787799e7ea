/*
 * Shared placeholder playback state and metadata, built once and returned through read-only
 * getters. The state is NONE at position 0 and speed 0. The metadata carries an empty media id and
 * zero duration.
 */
package com.solranex.audio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

private val EMPTY_PLAYBACK_STATE = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

private val EMPTY_METADATA = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
    .build()

val emptyPlaybackState: PlaybackStateCompat
    get() = EMPTY_PLAYBACK_STATE

val emptyMetadata: MediaMetadataCompat
    get() = EMPTY_METADATA
