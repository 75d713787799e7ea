package com.solranex.audio

import android.content.ContentResolver
import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.solranex.model.audio.AudioTrack
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Glide request options that keep the artwork's source data (DiskCacheStrategy.DATA) in the disk
 * cache, so asFile() can hand the cached file on; Glide decodes no file from a stream, so without
 * the data in the cache every artwork load fails.
 */
private val ARTWORK_REQUEST_OPTIONS: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)

val artworkRequestOptions: com.bumptech.glide.request.RequestOptions
get() = ARTWORK_REQUEST_OPTIONS

fun File.buildArtUri(authority: String) : Uri {
    // appendPath encodes the whole file path as one segment, so '/' becomes %2F; the authority
    // call order does not change the result.
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .appendPath(path)
        .authority(authority)
        .build()
}

/**
 * Fills the builder with the metadata of [part]; [fallbackSource] is used as media URI
 * when the track is not accessible.
 */
fun MediaMetadataCompat.Builder.fillMetadata(
    part: AudioTrack,
    trackCount: Int,
    fallbackSource: String
): MediaMetadataCompat.Builder {

    // Track duration is in seconds; 125 becomes 125000 ms.
    val duration = TimeUnit.SECONDS.toMillis(part.duration)

    // Stored as a plain decimal string; BookPlaybackPreparer matches it after an Int round trip.
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, part.id.toString())
    putString(MediaMetadataCompat.METADATA_KEY_TITLE, part.title)
    putLong("com.litnetgroup.BOOK_ID", part.bookId.toLong())
    putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, part.author.name)
    putLong("com.litnetgroup.BOOK_AUTHOR_ID", part.author.id.toLong())
    putLong("com.litnetgroup.TEXT_ID", part.textId.toLong())
    // BookPlaybackPreparer queues tracks with an equal album string together.
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM, part.album)
    putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
    // Inaccessible tracks get fallbackSource instead of their own source; ACCESS below records
    // which case applied.
    putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, if (part.access) part.source else fallbackSource)
    putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, part.imageUrl)
    // Orders the queue via AlbumTrackComparator.
    putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, part.index.toLong())
    putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, trackCount.toLong())
    putLong("com.litnetgroup.SIZE", part.bytesTotal.toLong())
    putLong("com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS", MediaBrowserCompat.MediaItem.FLAG_PLAYABLE.toLong())
    // Every track starts as not downloaded.
    putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, MediaDescriptionCompat.STATUS_NOT_DOWNLOADED)
    putLong("com.litnetgroup.ACCESS", if (part.access) 1L else 0L)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, part.title)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, part.album)
    putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, part.imageUrl)

    // Only the first artist is kept; with none, the artist keys stay absent.
    if (part.artists.isNotEmpty()) {
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, part.artists.first().name)
        putLong("com.litnetgroup.ARTIST_ID", part.artists.first().id.toLong())
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, part.artists.first().name)
    }

    return this
}
