// Stand-in for ExoPlayer's media-session extension (see MediaSessionConnector in stubs/): a queue
// navigator that publishes the player's timeline windows, up to ten around the current one, as the
// session's queue, each described by getMediaDescription, and skips between them.
package com.google.android.exoplayer2.ext.mediasession;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private static final int MAX_QUEUE_SIZE = 10;
    private static final long RESTART_THRESHOLD_MS = 3000;

    private final MediaSessionCompat mediaSession;
    private long activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public long getSupportedQueueNavigatorActions(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty() || player.isPlayingAd()) {
            return 0;
        }
        long actions = PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
        if (timeline.getWindowCount() > 1) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
        }
        if (player.hasNext()) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    @Override
    public void onTimelineChanged(Player player) {
        publishQueue(player);
    }

    @Override
    public void onCurrentWindowIndexChanged(Player player) {
        publishQueue(player);
    }

    @Override
    public long getActiveQueueItemId(@Nullable Player player) {
        return activeQueueItemId;
    }

    @Override
    public void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher) {
        if (!player.hasPrevious() || player.getCurrentPosition() > RESTART_THRESHOLD_MS) {
            controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), 0);
        } else {
            controlDispatcher.dispatchPrevious(player);
        }
    }

    @Override
    public void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) {
            controlDispatcher.dispatchSeekTo(player, (int) id, C.TIME_UNSET);
        }
    }

    @Override
    public void onSkipToNext(Player player, ControlDispatcher controlDispatcher) {
        controlDispatcher.dispatchNext(player);
    }

    @Override
    public boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
            @Nullable Bundle extras, @Nullable ResultReceiver cb) {
        return false;
    }

    private void publishQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        if (timeline.isEmpty()) {
            mediaSession.setQueue(queue);
            activeQueueItemId = MediaSessionCompat.QueueItem.UNKNOWN_ID;
            return;
        }
        int count = timeline.getWindowCount();
        int current = player.getCurrentWindowIndex();
        int first = Math.max(0, Math.min(current - MAX_QUEUE_SIZE / 2, count - MAX_QUEUE_SIZE));
        int end = Math.min(count, first + MAX_QUEUE_SIZE);
        for (int i = first; i < end; i++) {
            queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        }
        mediaSession.setQueue(queue);
        activeQueueItemId = current;
    }
}
