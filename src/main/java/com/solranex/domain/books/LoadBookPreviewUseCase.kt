/*
 * Builds the preview of one book from several sources: the book record, its bookmark, the artists
 * of its audio tracks, and whether a library record holds it. The book is read first, and if the
 * repository has none, nothing else is queried and null is returned. Artists are only looked up
 * for books with audio, through the track list, whose artist ids select the artists. The
 * forceUpdate flag reaches the book and artist reads, but not the first track read.
 */
package com.solranex.domain.books

import app.auth.AudioEntityMapper
import app.mapper.BookMapper
import artist.AudioArtistRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import com.solranex.model.books.BookPreview
import com.solranex.util.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadBookPreviewUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val booksMapper: BookMapper,
    private val bookmarksRepository: BookmarksRepository,
    private val audioTracksRepository: AudioTracksRepository,
    private val audioArtistRepository: AudioArtistRepository,
    private val audioArtistMapper: AudioEntityMapper,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val networkUtils: NetworkUtils,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadBookPreviewParameters, BookPreview?>(ioDispatcher) {

    override fun execute(parameters: LoadBookPreviewParameters): BookPreview? {
        // With forceUpdate true the repository is asked to refresh; a null entity ends the call
        // with null.
        val bookEntity = booksRepository.getBook(parameters.bookId, parameters.forceUpdate)
        return if (bookEntity != null) {
            val book = booksMapper.toBook(bookEntity)
            // Only whether this is null is used below.
            val bookmark = bookmarksRepository.getBookmark(parameters.bookId)
            val audioArtistEntities = when {
                book.hasAudio -> {
                    var audioTracks =
                        audioTracksRepository.getTracksWithBookId(
                            bookId = parameters.bookId
                        )
                    // The forced track fetch runs only if the stored tracks are none and the device
                    // is online. Offline, artists are requested with an empty track list.
                    if (audioTracks.isEmpty() && networkUtils.isOnline()) {
                        // The retry passes true as the second argument, which the first call
                        // leaves at its default.
                        audioTracks =
                            audioTracksRepository.getTracksWithBookId(
                                parameters.bookId,
                                true
                            )
                    }
                    // The tracks' artist ids; duplicates are dropped, keeping first-seen order, e.g.
                    // [3, 3, 5] becomes [3, 5].
                    val trackIds = audioTracks.flatMap { it.artistIds }.toSet().toList()
                    // Artists are deduplicated by name, keeping the first of each, then mapped.
                    // Two artists sharing a name but not an id show as one; for example, ids 3 and
                    // 5 with the same name give one entry.
                    audioArtistRepository.getArtists(
                        parameters.bookId,
                        trackIds,
                        parameters.forceUpdate
                    )
                        .distinctBy { it.name }
                        .map { audioArtistMapper.toArtist(it) }
                }
                else -> emptyList()
            }
            // The author list holds the author, then the co-author if there is one. Bookmarked
            // means any bookmark exists for this book.
            BookPreview(
                book.id,
                book.title,
                book.genres,
                book.tags,
                listOfNotNull(book.author, book.coAuthor),
                audioArtistEntities,
                book.status,
                book.pages,
                book.updatedAt,
                book.createdAt,
                bookmark != null,
                book.hasAudio,
                book.publisher,
                libraryRecordsRepository.isRecordWithBookIdExists(parameters.bookId),
                book.language,
                book.isAdultOnly
            )
        } else null
    }
}
