/*
 * Builds the media session's queue from the player's timeline and reports each window's tag as
 * that item's description, reusing one Window instance for every lookup.
 */
package com.solranex.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

private class MediaDescriptionAdapter(
    mediaSession: MediaSessionCompat
) :
    TimelineQueueNavigator(mediaSession) {

    private val queueItemWindow = Timeline.Window()

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat? {
        // Passing true makes getWindow fill in the window's tag, and the method returns that tag
        // as the description.
        val mediaMetadata =
            player.currentTimeline.getWindow(windowIndex, queueItemWindow, true).tag
        return mediaMetadata as MediaDescriptionCompat
    }
}
