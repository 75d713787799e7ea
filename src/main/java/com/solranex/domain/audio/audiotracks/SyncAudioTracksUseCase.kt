package com.solranex.domain.audio.audiotracks

import audio.availability.AudioAvailabilityRepository
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Completable
import logging.Logger
import javax.inject.Inject

class SyncAudioTracksUseCase @Inject constructor(
    private val downloadsRepository: AudioDownloadsRepository,
    private val tracksRepository: AudioTracksRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val audioAvailabilityRepository: AudioAvailabilityRepository,
) {

    private fun doRefresh() {
        // collect current downloads to exclude valid ones
        val downloads = downloadsRepository.getDownloads()
        // Mutable so that audio ids still backed by an accessible track can be struck off;
        // whatever remains is deleted at the end.
        val mutableDownloadAudioIds = downloads.map { it.audioId }.toMutableSet()
        val downloadBookIds = downloads.map { it.bookId }.distinct()

        // check current library records to cache for future use, delete all others
        val libraryBookIds = libraryRecordsRepository.getRecordsIdsWithType(LibraryRecord.Type.READING_NOW.dataKey)
        val audioAvailableBookIds = audioAvailabilityRepository.getAvailability(libraryBookIds, forceUpdate = true).map { it.bookId }

        // delete tracks for books that are currently not in library
        val cachedAudioBookIds = tracksRepository.getTracksBookIds()
        // A cached book is dropped only if it has neither available audio in the library nor any
        // download.
        val toRemoveAudio = (cachedAudioBookIds - audioAvailableBookIds).filter { !downloadBookIds.contains(it) }
        val toLeaveAudio = downloadBookIds + audioAvailableBookIds
        // A failure for one book is logged and skipped so the others still refresh, and that
        // book's downloads are kept.
        toLeaveAudio.forEach { bookId ->
            try {
                val refreshTracks = tracksRepository.getTracksWithBookId(bookId, true)
                refreshTracks.filter { it.access }.forEach { track -> mutableDownloadAudioIds.remove(track.id) }
            } catch (e: Exception) {
                Logger.error(e, "Exception while refreshing tracks for $bookId")
                downloads.filter { it.bookId == bookId }.forEach { mutableDownloadAudioIds.remove(it.audioId) }
            }
        }

        tracksRepository.deleteTracksWithBookIds(toRemoveAudio)
        mutableDownloadAudioIds.forEach { audioId -> downloadsRepository.deleteDownload(audioId) }
    }

    /**
     * The whole sync runs on subscription; nothing happens until the Completable is subscribed.
     */
    fun refresh(): Completable = Completable.fromAction { doRefresh() }
}
