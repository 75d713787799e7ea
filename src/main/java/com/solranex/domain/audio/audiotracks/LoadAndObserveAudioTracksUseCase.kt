/*
 * Builds a live list of audio tracks for one book by merging four streams: the book's track rows,
 * its purchase record, the book itself and its contents. Each stream starts with a local read.
 * When that read comes back empty or missing, it is repeated with a true flag, and then the
 * repository's observable stream follows. Every new combination becomes a list of AudioTrack
 * models, with artists and download progress read once per emission. A purchase record also writes
 * access for the book back to the track repository.
 */
package com.solranex.domain.audio.audiotracks

import artist.AudioArtistRepository
import app.auth.AudioDownloadMapper
import app.auth.AudioEntityMapper
import app.auth.AudioTrackMapper
import app.mapper.BookMapper
import com.solranex.config.Config
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2
import com.solranex.data.features.audiotracks.AudioTrackEntity
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.FlowUseCase
import com.solranex.error.NotFoundError
import com.solranex.model.audio.Artist
import com.solranex.model.audio.AudioTrack
import com.solranex.model.books.Book
import com.solranex.util.NetworkUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class LoadAndObserveAudioTracksUseCase @Inject constructor(
  private val booksRepository: BooksRepository,
  private val booksMapper: BookMapper,
  private val audioDownloadsMapper: AudioDownloadMapper,
  private val audioPurchasesRepository: AudioPurchasesRepository2,
  private val audioPartsRepository: AudioTracksRepository,
  private val audioPartsMapper: AudioTrackMapper,
  private val audioArtistRepository: AudioArtistRepository,
  private val audioArtistMapper: AudioEntityMapper,
  private val textMetadataRepository: ContentsRepository,
  private val audioDownloadsRepository: AudioDownloadsRepository,
  private val networkUtils: NetworkUtils,
  private val config: Config,
  ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<LoadAndObserveAudioTracksParameters, List<AudioTrack>>(ioDispatcher) {

  /**
   * A null state means there is no download row and yields NOT_DOWNLOADED; any other value goes
   * through the download mapper.
   */
  private fun resolveDownloadStatus(state: Int?) = state
    ?.let { audioDownloadsMapper.toDownloadStatus(it) }
    ?: AudioTrack.DownloadStatus.NOT_DOWNLOADED

  private fun loadAndObserveAudioParts(
    bookId: Int,
  ) = audioPartsRepository.observeTracksByBookId(bookId)
    .onStart {
      val audioParts = audioPartsRepository.getTracksWithBookId(bookId)
      // An empty local list triggers a second read with the true flag. Unlike the book and
      // contents loaders, this happens without a network check. distinctUntilChanged then drops
      // equal consecutive lists so the combine chain does not rebuild identical models.
      if (audioParts.isEmpty()) {
        emit(audioPartsRepository.getTracksWithBookId(bookId, true))
      } else {
        emit(audioParts)
      }
    }
    .distinctUntilChanged()

  private fun loadAndObserveBook(
    bookId: Int,
  ) = booksRepository.observeBook(bookId)
    .onStart {
      val book = booksRepository.getBook(bookId)
      // A locally stored book wins. Otherwise the flagged read is tried only when the network is
      // up. If neither yields a book, nothing is emitted at start and the flow waits on
      // observeBook.
      when {
        book != null -> emit(book)
        networkUtils.isNetworkAvailable() -> {
          val loadedBook = booksRepository.getBook(bookId, true)
          if (loadedBook != null) emit(loadedBook)
        }
      }
    }
    .mapNotNull(booksMapper::toBook)

  private fun loadAndObserveContents(
    bookId: Int,
  ) = textMetadataRepository.getObservableContents(bookId)
    .onStart {
      val contents = textMetadataRepository.loadContents(bookId, false)
      // Empty local contents are still emitted when offline, so the combine chain gets a value and
      // tracks fall back to empty titles.
      if (contents.isNotEmpty() || !networkUtils.isNetworkAvailable()) {
        emit(contents)
      } else {
        emit(textMetadataRepository.loadContents(bookId, true))
      }
    }
    .map { contents -> contents.associateBy { it.id } }

  private fun loadArtists(
    bookId: Int,
    artistsIds: List<Int>,
  ) = (audioArtistRepository.getArtists(bookId, artistsIds)
    .takeIf {
      // The fallback runs only when the id lookup is empty and the network is up. It loads artists
      // by book, not by the given ids.
      it.isNotEmpty() || !networkUtils.isNetworkAvailable()
    } ?: audioArtistRepository
      .getArtistsWithBookId(bookId, true))
      .map(audioArtistMapper::toArtist)

  override fun execute(parameters: LoadAndObserveAudioTracksParameters) =
    loadAndObserveAudioParts(parameters.bookId)
      .combine(audioPurchasesRepository.observePurchase(parameters.bookId)) { parts, purchase ->
        if (purchase != null) {
          // This runs on every combine emission while a purchase exists, so it repeats each time
          // the parts or the purchase change.
          audioPartsRepository.setAccess(parameters.bookId, true)
        }

        parts
      }
      .combine(loadAndObserveBook(parameters.bookId)) { parts, book ->
        when (book) {
          null -> throw NotFoundError()
          else -> parts.map { AudioPartWithBook(it, book) }
        }
      }
      .combine(loadAndObserveContents(parameters.bookId)) { parts, contents ->
        parts.map {
          // The title comes from the content whose id equals the track's contentId. It is an empty
          // string when no such content exists.
          AudioPartWithBookAndTitle(
            track = it.track,
            book = it.book,
            title = contents[it.track.contentId]?.title.orEmpty(),
          )
        }
      }
      .map { audioParts ->
        val artistsIds = audioParts
          .map { it.track.artistIds }
          .flatten()
          .distinct()
        // This map runs once per upstream emission, so artists and downloads are reread each time.
        // A change in downloads alone does not re-emit.
        val artists = loadArtists(parameters.bookId, artistsIds).associateBy(Artist::id)
        val downloads = audioDownloadsRepository.getDownloads(parameters.bookId)
        audioParts.map { audioPart ->
          val download = downloads.find { it.audioId == audioPart.track.id }
          // Example: a track with no download row gets NOT_DOWNLOADED, downloadSize 0 and
          // downloadSizeMax equal to the track's size.
          audioPartsMapper.toAudioTrack(
            track = audioPart.track,
            title = audioPart.title,
            bookTitle = audioPart.book.title,
            author = audioPart.book.author,
            coverUrl = audioPart.book.coverUrl.orEmpty(),
            downloadStatus = resolveDownloadStatus(download?.state),
            downloadSizeMax = download?.bytesTotal ?: audioPart.track.size,
            downloadSize = download?.bytesDownloaded ?: 0L,
            artists = audioPart.track.artistIds.mapNotNull { artists[it] },
            baseUrl = config.baseUrl,
          )
        }
      }

  /**
   * These carry the mapped book next to each track entity between the combine steps.
   */
  private data class AudioPartWithBook(
    val track: AudioTrackEntity,
    val book: Book,
  )

  private data class AudioPartWithBookAndTitle(
    val track: AudioTrackEntity,
    val book: Book,
    val title: String,
  )
}
