/*
 * Builds the playable track list for one book from a use case's flow and exposes it for iteration.
 * load collects the flow, and each successful emission is turned into metadata on the IO
 * dispatcher. Artwork is fetched through Glide as a local file and offered by content URI. The
 * result is stored in tracks and reported through the callback. Replacing tracks on load or on a
 * download-status update, and setting currentIndex, each assign a new value to the inherited
 * state.
 */
package com.solranex.audio

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import com.solranex.R
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksParameters
import com.solranex.domain.audio.audiotracks.LoadAndObserveAudioTracksUseCase
import com.solranex.model.audio.AudioTrack
import com.solranex.util.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.state.Result

class DefaultBookAudioSource @Inject constructor(
    appContext: Context,
    private val imageUtils: ImageLoader,
    private val loadAndObserveAudioPartsUseCase: LoadAndObserveAudioTracksUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : AbstractAudioSource()  {

    private val glideRequestManager: com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(appContext)
    private val authority: String = appContext.getString(R.string.authority_album_art)
    /**
     * The list is replaced as a whole and never mutated, so an iterator already handed out keeps
     * walking the old list.
     */
    private var tracks: List<MediaMetadataCompat> = emptyList()
        set(value) {
            field = value
            state = 3
        }
    var currentIndex: Int = -1
        private set(value) {
            field = value
            state = 2
        }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun createCatalog(audio: List<AudioTrack>) = withContext(ioDispatcher) {
        // The first track's source is the fallback media URI for tracks without access. An empty
        // input yields an empty catalog.
        val source = if (audio.isNotEmpty()) audio.first().source else ""

        audio.map { part ->
            val metadata = MediaMetadataCompat.Builder()
                .fillMetadata(part, audio.size, source)

            // get() blocks until Glide finishes, which is why this runs on ioDispatcher. Any
            // exception falls back to the bundled placeholder image at the same 144 by 144 size.
            val artFile = try {
                glideRequestManager.applyDefaultRequestOptions(artworkRequestOptions).asFile().load(
                    imageUtils.createUrlModel(part.imageUrl)
                )
                    .placeholder(R.drawable.book_no_logo)
                    .error(R.drawable.book_no_logo)
                    .submit(144, 144)
                    .get()
            } catch (ex: Exception) {
                glideRequestManager.applyDefaultRequestOptions(artworkRequestOptions).asFile().load(
                    R.drawable.book_no_logo
                ).submit(144, 144).get()
            }
            val albumArtUri = artFile.buildArtUri(authority)

            // These overwrite the remote image URL that fillMetadata stored under the same keys
            // with the local content URI.
            metadata.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, albumArtUri.toString())
            metadata.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, albumArtUri.toString())

            metadata.build()
        }
    }

    suspend fun load(bookId: Int, onLoaded: (Unit) -> Unit) {
        // This is assigned before collecting, so currentIndex holds the requested book id while
        // tracks are still loading.
        currentIndex = bookId
        loadAndObserveAudioPartsUseCase(LoadAndObserveAudioTracksParameters(bookId)).collect(LoadCollector(onLoaded))
    }

    fun updateDownloadStatus(status: Long) {
        // Every track gets the same status, and the list is rebuilt so the tracks setter runs.
        tracks = tracks.map {
            MediaMetadataCompat.Builder(it)
                .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, status)
                .build()
        }
    }

    override fun iterator(): Iterator<MediaMetadataCompat> {
        return tracks.iterator()
    }

    private inner class LoadCollector(private val onLoaded: (Unit) -> Unit) :
        FlowCollector<Result<List<AudioTrack>>> {

        override suspend fun emit(value: Result<List<AudioTrack>>) {

            // Non-success results are dropped without touching tracks or calling onLoaded.
            val parts = (value as? Result.Success)?.data ?: return

            val catalog = createCatalog(parts)
            tracks = catalog

            onLoaded(Unit)
        }
    }
}
