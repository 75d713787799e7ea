/*
 * Wires QueueMediaDescriptionAdapter into a MediaSessionConnector around a real SimpleExoPlayer as
 * the session's queue navigator. The player is filled with three silent sources whose tags are
 * chapter descriptions. The test then checks that the adapter returns each window's description by
 * index and that the session's active queue item follows the player's current window. The player's
 * state reaches the session through the main looper, so the test idles that looper until the
 * expected state appears.
 */
package com.solranex.service

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.SilenceMediaSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueMediaDescriptionAdapterTest {

    /** Each chapter is described by its window's tag; the session's active item follows the player. */
    @Test
    fun chaptersAreDescribedByTheirWindowTagsAndTheActiveItemFollowsThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val player = SimpleExoPlayer.Builder(context).build()
        val session = MediaSessionCompat(context, "test")
        val adapter = QueueMediaDescriptionAdapter(session)
        MediaSessionConnector(session).apply {
            setQueueNavigator(adapter)
            setPlayer(player)
        }
        // Each description carries a media id, a title and the TEXT_ID extra set to 100 + i, so
        // chapter 2 carries 102.
        val chapters = (1..3).map { i ->
            MediaDescriptionCompat.Builder()
                    .setMediaId("$i")
                    .setTitle("Chapter $i")
                    .setExtras(Bundle().apply { putLong("com.litnetgroup.TEXT_ID", 100L + i) })
                    .build()
        }
        player.setMediaSources(chapters.map {
            // 60_000_000 microseconds gives each chapter 60 seconds. The tag is what the adapter
            // reads back as the window's description.
            SilenceMediaSource.Factory().setDurationUs(60_000_000).setTag(it).createMediaSource()
        })
        player.prepare()
        // Seeking to window 1, the second chapter, should make the active queue item id 1.
        player.seekTo(1, 0)

        // Idles the main looper in 10 ms steps for at most 10 seconds of wall-clock time. If the
        // deadline passes, the final assertion fails rather than the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (session.controller.playbackState.activeQueueItemId != 1L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        }

        assertEquals(listOf("Chapter 1", "Chapter 2", "Chapter 3"),
                (0..2).map { adapter.getMediaDescription(player, it).title.toString() })
        // Window index 1 is chapter 2, so its extra is 100 + 2.
        assertEquals(102L, adapter.getMediaDescription(player, 1).extras!!.getLong("com.litnetgroup.TEXT_ID"))
        assertEquals(1L, session.controller.playbackState.activeQueueItemId)
        player.release()
    }
}
