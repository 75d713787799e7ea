/*
 * Builds a live list of audio library items, one per book that has downloads and tracks. A single
 * read of the downloads is grouped by book id, and each later stage uses flatMapLatest to switch
 * to a flow of books, then library records, then audio tracks. Each stage cancels its previous
 * inner flow when the stage above emits again. The two holder classes carry the earlier results
 * forward, and the last stage joins book, record, tracks and artists into an item.
 */
package com.solranex.domain.audio.audiolibrary

import app.auth.AudioEntityMapper
import app.mapper.BookMapper
import app.mapper.LibraryRecordMapper
import artist.AudioArtistRepository
import com.solranex.data.features.audiodownloads.AudioDownloadEntity
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTrackEntity
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.FlowUseCase
import com.solranex.model.LibraryRecord
import com.solranex.model.audio.AudioLibraryItem
import com.solranex.model.books.Book
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class LoadObservableAudioLibraryUseCase @Inject constructor(
    private val audioTracksRepository: AudioTracksRepository,
    private val audioArtistRepository: AudioArtistRepository,
    private val audioArtistMapper: AudioEntityMapper,
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val booksRepository: BooksRepository,
    private val booksMapper: BookMapper,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val libraryRecordsMapper: LibraryRecordMapper,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, List<AudioLibraryItem>>(ioDispatcher) {

    override fun execute(parameters: Unit): Flow<List<AudioLibraryItem>> = flow {
        // Downloads are read once for each collection and are not observed, so later downloads
        // only show up when the flow is collected again.
        emit(audioDownloadsRepository.getDownloads())
    }
        .map { downloads -> downloads.groupBy { it.bookId } }
        .flatMapLatest { downloads ->
            getObservableBooks(downloads.keys.toList())
                .map { entities -> entities.map { book -> BookWithDownloads(book, downloads.getValue(book.id)) } }
        }
        .flatMapLatest { listBookWithDownloads ->
            getObservableLibraryRecords(
                bookIds = listBookWithDownloads.map(BookWithDownloads::book).map(Book::id),
                characters = listBookWithDownloads.associate { it.book.id to it.book.characters }
            ).map { records ->
                records.map { record ->
                    val bookWithDownloads = listBookWithDownloads.first { it.book.id == record.bookId }
                    // Every record's bookId must match a loaded book, or first throws; the book
                    // list in turn only holds ids taken from the download keys, which getValue
                    // above relies on.
                    BookWithLibraryRecord(bookWithDownloads.book, record, bookWithDownloads.downloads)
                }
            }
        }
        .flatMapLatest { bookWithRecords ->
            getObservableAudioTracks(bookIds = bookWithRecords.map(BookWithLibraryRecord::book).map(Book::id))
                .map { audioTracks ->
                    audioTracks
                        .groupBy { it.bookId }
                        .map { (bookId, tracks) ->
                            val bookWithRecord = bookWithRecords.first { it.book.id == bookId }
                            // Items are built only for book ids that appear among the tracks, so a
                            // book with a record but no tracks gets no item. groupBy keeps keys in
                            // order of first appearance, so items follow the track order, not the
                            // book order.
                            val book = bookWithRecord.book
                            val record = bookWithRecord.record

                            // Artist ids are merged across all of the book's tracks before the
                            // lookup, so tracks with ids [1, 2] and [2, 3] ask for [1, 2, 3]. The
                            // results are deduplicated by id again before mapping.
                            val artists = audioArtistRepository.getArtists(
                                bookId = book.id,
                                artistsIds = tracks.map { it.artistIds }.flatten().distinct()
                            ).distinctBy { it.id }.map { audioArtistMapper.toArtist(it) }

                            // Example: three tracks of 10, 20 and 30 with one playable give size
                            // 60, purchasable true, with access 1, tracks 3.
                            return@map AudioLibraryItem(
                                bookId = book.id,
                                title = book.title,
                                authors = listOf(book.author),
                                coverUrl = book.coverUrl ?: "",
                                rating = book.rating,
                                pagesTotal = book.pages,
                                pagesNew = record.newPages,
                                artists = artists,
                                status = book.status,
                                bytesTotal = tracks.sumOf { it.size },
                                purchasable = tracks.any { !it.access },
                                tracksWithAccess = tracks.count { it.access },
                                tracksTotal = tracks.size
                            )
                        }
                }
        }

    // Emits the current tracks first, then follows repository updates
    private fun getObservableAudioTracks(bookIds: List<Int>): Flow<List<AudioTrackEntity>> {
        return audioTracksRepository.observeTracksWithBookIds(bookIds)
            .onStart {
                // This snapshot is emitted before the repository flow starts. distinctUntilChanged
                // then drops a next emission equal to it, so items are not rebuilt twice for the
                // same tracks.
                val audioTracks = audioTracksRepository.getTracksWithBookIds(bookIds)
                emit(audioTracks)
            }.distinctUntilChanged()
    }

    private fun getObservableBooks(bookIds: List<Int>): Flow<List<Book>> {
        return booksRepository.observeBooks(bookIds)
            .onStart {
                val books = booksRepository.getBooks(bookIds)
                // Reload from the network when some of the books are missing
                if (books.isNotEmpty() && books.size == bookIds.size) {
                    emit(books)
                } else {
                    // Only the counts are compared, so asking for 3 ids with 2 stored locally goes
                    // to the network. An empty id list also takes this branch.
                    emit(booksRepository.getBooks(bookIds, fromApi = true))
                }
            }.map { entities -> entities.map { booksMapper.toBook(it) } }
    }

    /**
     * There is no starting snapshot here, so this stage waits for the repository's first emission.
     * Each record's bookId must be a key in characters, or getValue throws.
     */
    private fun getObservableLibraryRecords(
        bookIds: List<Int>,
        characters: Map<Int, Int>
    ): Flow<List<LibraryRecord>> {
        return libraryRecordsRepository.observeRecordsByBookIds(bookIds)
            .map { entities -> entities.map { entity -> libraryRecordsMapper.toModel(entity, characters.getValue(entity.bookId)) } }
    }

    /**
     * Pairs a book with the downloads grouped under its id, passed from the books stage to the
     * records stage.
     */
    data class BookWithDownloads(
        val book: Book,
        val downloads: List<AudioDownloadEntity>
    )

    /**
     * Adds the book's library record to the carried data. The final stage reads the book and
     * record from it.
     */
    data class BookWithLibraryRecord(
        val book: Book,
        val record: LibraryRecord,
        val downloads: List<AudioDownloadEntity>
    )
}
