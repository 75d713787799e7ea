/*
 * Supplies the media session queue with descriptions taken from each timeline window's tag, which
 * must hold a MediaDescriptionCompat.
 */
package com.solranex.service

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

internal class QueueMediaDescriptionAdapter(
    mediaSession: MediaSessionCompat
) : TimelineQueueNavigator(
    mediaSession
) {

    /**
     * Reused for every lookup, so getWindow overwrites it instead of allocating a new Window.
     */
    private val window: Timeline.Window = Timeline.Window()

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        return player.currentTimeline.getWindow(windowIndex, window, true).tag as MediaDescriptionCompat
    }
}
