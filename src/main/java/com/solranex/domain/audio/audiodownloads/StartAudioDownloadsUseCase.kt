/*
 * Queues downloads for all accessible tracks of a book that have no live download record,
 * resolving each track source against the configured base URL first.
 */
package com.solranex.domain.audio.audiodownloads

import com.google.android.exoplayer2.offline.Download
import com.solranex.config.Config
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.UseCase
import com.solranex.util.AppHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class StartAudioDownloadsUseCase @Inject constructor(
    private val audioTracksRepository: AudioTracksRepository,
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val config: Config,
    ioDispatcher: CoroutineDispatcher
) : UseCase<StartAudioDownloadsParameters, Unit>(ioDispatcher) {

    /**
     * Queues every track the user may play that is neither downloaded nor on its way.
     */
    override fun execute(parameters: StartAudioDownloadsParameters) {
        val bookId = parameters.bookId
        // Stopped and failed records are left out of this set, so those tracks are queued again,
        // while completed and in-progress ones stay in it. Example: records for track 1
        // (completed) and track 2 (failed) give the set {1}, so only track 2 and unrecorded tracks
        // are started.
        val running = audioDownloadsRepository.getDownloads(bookId)
            .filter { it.state != Download.STATE_STOPPED && it.state != Download.STATE_FAILED }
            .map { it.audioId }
            .toSet()
        audioTracksRepository.getTracksWithBookId(bookId)
            .filter { it.access && it.id !in running }
            .forEach { audioDownloadsRepository.startDownload(bookId, it.id, AppHelper.resolveUrl(config.baseUrl, it.source)) }
    }
}
