// Stand-in for ExoPlayer's media-session extension (extension-mediasession), which the registry
// serves only as 2.19.1, built for a newer player API than the 2.14.2 core used here. It joins a
// Player to a MediaSessionCompat: session commands go to the player through a ControlDispatcher, to
// the playback preparer, the queue navigator and the custom command receivers; the player's state,
// the active queue item's metadata and the queue go back to the session.
package com.google.android.exoplayer2.ext.mediasession;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public final class MediaSessionConnector {

    public interface CommandReceiver {
        boolean onCommand(Player player, ControlDispatcher controlDispatcher, String command,
                @Nullable Bundle extras, @Nullable ResultReceiver cb);
    }

    public interface PlaybackPreparer extends CommandReceiver {
        long getSupportedPrepareActions();

        void onPrepare(boolean playWhenReady);

        void onPrepareFromMediaId(String mediaId, boolean playWhenReady, @Nullable Bundle extras);

        void onPrepareFromSearch(String query, boolean playWhenReady, @Nullable Bundle extras);

        void onPrepareFromUri(Uri uri, boolean playWhenReady, @Nullable Bundle extras);
    }

    public interface QueueNavigator extends CommandReceiver {
        long getSupportedQueueNavigatorActions(Player player);

        void onTimelineChanged(Player player);

        void onCurrentWindowIndexChanged(Player player);

        long getActiveQueueItemId(@Nullable Player player);

        void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher);

        void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id);

        void onSkipToNext(Player player, ControlDispatcher controlDispatcher);
    }

    public interface MediaMetadataProvider {
        MediaMetadataCompat getMetadata(Player player);
    }

    private static final MediaMetadataCompat METADATA_EMPTY = new MediaMetadataCompat.Builder().build();

    public final MediaSessionCompat mediaSession;

    private final DefaultControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private final List<CommandReceiver> customCommandReceivers = new ArrayList<>();
    private final PlayerListener playerListener = new PlayerListener();

    @Nullable private Player player;
    @Nullable private PlaybackPreparer playbackPreparer;
    @Nullable private QueueNavigator queueNavigator;
    @Nullable private MediaMetadataProvider mediaMetadataProvider;
    private int currentWindowIndex = C.INDEX_UNSET;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        // Unlike ExoPlayer's connector, whose default metadata provider reads the active queue
        // item through the session's controller, this default takes the description from a
        // TimelineQueueNavigator only, so any other navigator leaves just the duration in the
        // metadata.
        mediaMetadataProvider = new QueueItemMetadataProvider();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        mediaSession.setCallback(new SessionCallback(), new Handler(looper));
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        // This stub accepts any player, while ExoPlayer's setPlayer rejects one whose application
        // looper differs from the connector's looper.
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            currentWindowIndex = player.getCurrentWindowIndex();
            if (queueNavigator != null) {
                queueNavigator.onTimelineChanged(player);
            }
        }
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        invalidateMediaSessionPlaybackState();
    }

    public void setQueueNavigator(@Nullable QueueNavigator queueNavigator) {
        this.queueNavigator = queueNavigator;
        if (player != null && queueNavigator != null) {
            queueNavigator.onTimelineChanged(player);
        }
        invalidateMediaSessionPlaybackState();
    }

    public void registerCustomCommandReceiver(@Nullable CommandReceiver commandReceiver) {
        if (commandReceiver != null && !customCommandReceivers.contains(commandReceiver)) {
            customCommandReceivers.add(commandReceiver);
        }
    }

    public void setMediaMetadataProvider(@Nullable MediaMetadataProvider mediaMetadataProvider) {
        this.mediaMetadataProvider = mediaMetadataProvider;
        invalidateMediaSessionMetadata();
    }

    public void setRewindIncrementMs(int rewindMs) {
        controlDispatcher.setRewindIncrementMs(rewindMs);
        invalidateMediaSessionPlaybackState();
    }

    public void setFastForwardIncrementMs(int fastForwardMs) {
        controlDispatcher.setFastForwardIncrementMs(fastForwardMs);
        invalidateMediaSessionPlaybackState();
    }

    public void invalidateMediaSessionMetadata() {
        mediaSession.setMetadata(mediaMetadataProvider != null && player != null
                ? mediaMetadataProvider.getMetadata(player) : METADATA_EMPTY);
    }

    public void invalidateMediaSessionPlaybackState() {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
        Player player = this.player;
        if (player == null) {
            builder.setActions(0).setState(PlaybackStateCompat.STATE_NONE, 0, 0, SystemClock.elapsedRealtime());
            mediaSession.setPlaybackState(builder.build());
            return;
        }
        float speed = player.getPlaybackParameters().speed;
        Bundle extras = new Bundle();
        extras.putFloat("EXO_SPEED", speed);
        builder.setActions(supportedActions(player))
                .setActiveQueueItemId(queueNavigator != null
                        ? queueNavigator.getActiveQueueItemId(player)
                        : MediaSessionCompat.QueueItem.UNKNOWN_ID)
                .setBufferedPosition(player.getBufferedPosition())
                .setState(sessionState(player), player.getCurrentPosition(),
                        player.isPlaying() ? speed : 0f, SystemClock.elapsedRealtime())
                .setExtras(extras);
        // Here the player's error message is always passed on with ERROR_CODE_UNKNOWN_ERROR,
        // whereas ExoPlayer's connector sets an error message only through an ErrorMessageProvider
        // it has been given.
        if (player.getPlayerError() != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, player.getPlayerError().getMessage());
        }
        mediaSession.setPlaybackState(builder.build());
    }

    private long supportedActions(Player player) {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP;
        if (player.isCurrentWindowSeekable()) {
            actions |= PlaybackStateCompat.ACTION_SEEK_TO;
            if (controlDispatcher.isFastForwardEnabled()) {
                actions |= PlaybackStateCompat.ACTION_FAST_FORWARD;
            }
            if (controlDispatcher.isRewindEnabled()) {
                actions |= PlaybackStateCompat.ACTION_REWIND;
            }
        }
        if (playbackPreparer != null) {
            actions |= playbackPreparer.getSupportedPrepareActions();
        }
        if (queueNavigator != null) {
            actions |= queueNavigator.getSupportedQueueNavigatorActions(player);
        }
        return actions;
    }

    private static int sessionState(Player player) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                // This stub reports STATE_ERROR only for an idle player with an error; ExoPlayer's
                // connector reports STATE_ERROR whenever the player has an error, whatever its
                // playback state.
                return player.getPlayerError() != null ? PlaybackStateCompat.STATE_ERROR : PlaybackStateCompat.STATE_NONE;
        }
    }

    private final class PlayerListener implements Player.Listener {
        @Override
        public void onEvents(Player player, Player.Events events) {
            boolean windowChanged = false;
            if (events.contains(Player.EVENT_TIMELINE_CHANGED)) {
                if (queueNavigator != null) {
                    queueNavigator.onTimelineChanged(player);
                }
                windowChanged = true;
            } else if (currentWindowIndex != player.getCurrentWindowIndex()) {
                if (queueNavigator != null) {
                    queueNavigator.onCurrentWindowIndexChanged(player);
                }
                windowChanged = true;
            }
            currentWindowIndex = player.getCurrentWindowIndex();
            invalidateMediaSessionPlaybackState();
            if (windowChanged) {
                invalidateMediaSessionMetadata();
            }
        }
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (player == null) {
                return;
            }
            List<CommandReceiver> receivers = new ArrayList<>();
            if (playbackPreparer != null) {
                receivers.add(playbackPreparer);
            }
            if (queueNavigator != null) {
                receivers.add(queueNavigator);
            }
            receivers.addAll(customCommandReceivers);
            for (CommandReceiver receiver : receivers) {
                if (receiver.onCommand(player, controlDispatcher, command, extras, cb)) {
                    return;
                }
            }
        }

        @Override
        public void onPlay() {
            if (player == null) {
                return;
            }
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) {
                    playbackPreparer.onPrepare(true);
                } else {
                    controlDispatcher.dispatchPrepare(player);
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        }

        @Override
        public void onPause() {
            if (player != null) {
                controlDispatcher.dispatchSetPlayWhenReady(player, false);
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (player != null) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), positionMs);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null) {
                controlDispatcher.dispatchFastForward(player);
            }
        }

        @Override
        public void onRewind() {
            if (player != null) {
                controlDispatcher.dispatchRewind(player);
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                controlDispatcher.dispatchStop(player, true);
            }
        }

        @Override
        public void onSkipToNext() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToNext(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToPrevious(player, controlDispatcher);
            }
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (player != null && queueNavigator != null) {
                queueNavigator.onSkipToQueueItem(player, controlDispatcher, id);
            }
        }

        @Override
        public void onPrepare() {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepare(false);
            }
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, false, extras);
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromMediaId(mediaId, true, extras);
            }
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, false, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromSearch(query, true, extras);
            }
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, false, extras);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            if (player != null && playbackPreparer != null) {
                playbackPreparer.onPrepareFromUri(uri, true, extras);
            }
        }
    }

    /**
     * Metadata of the current window: the description the queue navigator gives it, with the
     * extras it carries, and the player's duration of the current item.
     */
    private final class QueueItemMetadataProvider implements MediaMetadataProvider {
        @Override
        public MediaMetadataCompat getMetadata(Player player) {
            if (player.getCurrentTimeline().isEmpty()) {
                return METADATA_EMPTY;
            }
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            long duration = player.isCurrentWindowDynamic() || player.getDuration() == C.TIME_UNSET
                    ? -1 : player.getDuration();
            builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
            if (queueNavigator instanceof TimelineQueueNavigator) {
                MediaDescriptionCompat description = ((TimelineQueueNavigator) queueNavigator)
                        .getMediaDescription(player, player.getCurrentWindowIndex());
                if (description != null) {
                    putDescription(builder, description);
                }
            }
            return builder.build();
        }
        private static void putDescription(MediaMetadataCompat.Builder builder, MediaDescriptionCompat description) {
            Bundle extras = description.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) {
                        builder.putString(key, (String) value);
                    } else if (value instanceof CharSequence) {
                        builder.putText(key, (CharSequence) value);
                    } else if (value instanceof Long) {
                        builder.putLong(key, (Long) value);
                    } else if (value instanceof Integer) {
                        // Only String, CharSequence, Long and Integer extras are copied;
                        // ExoPlayer's default provider also copies Bitmap and RatingCompat values,
                        // which this stub drops.
                        builder.putLong(key, (Integer) value);
                    }
                }
            }
            if (description.getTitle() != null) {
                builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, description.getTitle());
                builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.getTitle());
            }
            if (description.getSubtitle() != null) {
                builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.getSubtitle());
            }
            if (description.getDescription() != null) {
                builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.getDescription());
            }
            if (description.getIconUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.getIconUri().toString());
            }
            if (description.getMediaId() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId());
            }
            if (description.getMediaUri() != null) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.getMediaUri().toString());
            }
        }
    }
}
