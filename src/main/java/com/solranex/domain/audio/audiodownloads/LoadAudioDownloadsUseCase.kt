/*
 * Builds one flat list of AudioDownload models from every stored download entity, and gives each
 * model the file size of its audio track. Downloads are grouped by book id, so the track
 * repository is queried once per book rather than once per download, and each book's tracks are
 * indexed by id for lookup.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.UseCase
import com.solranex.model.audio.AudioDownload
import app.auth.AudioDownloadMapper
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class LoadAudioDownloadsUseCase @Inject constructor(
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val audioDownloadsMapper: AudioDownloadMapper,
    private val audioTracksRepository: AudioTracksRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<AudioDownload>>(ioDispatcher) {

    override fun execute(parameters: Unit): List<AudioDownload> {
        // Result order follows groupBy: books come in the order their first download appears, and
        // each book's downloads keep repository order. A download whose audioId matches none of
        // its book's tracks gets fileSize 0.
        return audioDownloadsRepository.getDownloads().groupBy { it.bookId }
            .map { (bookId, downloads) ->
                val bookAudios = audioTracksRepository.getTracksWithBookId(bookId).associateBy { it.id }
                downloads.map {
                    audioDownloadsMapper.toAudioDownload(
                        entity = it,
                        fileSize = bookAudios[it.audioId]?.size ?: 0
                    )
                }
            }.flatten()
    }
}
