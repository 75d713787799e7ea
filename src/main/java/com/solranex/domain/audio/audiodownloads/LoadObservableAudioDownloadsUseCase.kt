/*
 * Turns a stream of download entities into a stream of AudioDownload models, each with the size of
 * its audio track looked up when the entity arrives. Given a book id it observes only that book's
 * downloads; otherwise it observes all downloads. Each of the two private Flow wrappers forwards
 * collection to the repository flow through a collector that holds the use case, so it can reach
 * the track repository and mapper. Each upstream emission is mapped and re-emitted one by one in
 * the collecting coroutine.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.features.audiodownloads.AudioDownloadEntity
import com.solranex.data.features.audiodownloads.AudioDownloadsRepository
import com.solranex.data.features.audiotracks.AudioTracksRepository
import com.solranex.domain.FlowUseCase
import com.solranex.model.audio.AudioDownload
import app.auth.AudioDownloadMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class LoadObservableAudioDownloadsUseCase @Inject constructor(
    private val audioTracksRepository: AudioTracksRepository,
    private val audioDownloadsRepository: AudioDownloadsRepository,
    private val audioDownloadsMapper: AudioDownloadMapper,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<LoadObservableAudioDownloadsParameters, AudioDownload>(ioDispatcher) {

    /**
     * A bookId of 3 selects observeDownloadsByBookId(3); a null bookId falls through the elvis to
     * observeAllDownloads.
     */
    override fun execute(parameters: LoadObservableAudioDownloadsParameters): Flow<AudioDownload> =
        parameters.bookId?.let { id ->
            AudioDownloadsWithIdFlow(
                audioDownloadsRepository.observeDownloadsByBookId(id),
                this@LoadObservableAudioDownloadsUseCase
            )
        } ?: AudioDownloadsAllFlow(
            audioDownloadsRepository.observeAllDownloads(),
            this@LoadObservableAudioDownloadsUseCase
        )

    /**
     * Each collect call collects the repository flow again and wraps the downstream collector, so
     * every subscriber gets its own lookups.
     */
    private class AudioDownloadsWithIdFlow(
        private val flow: Flow<AudioDownloadEntity>,
        private val useCase: LoadObservableAudioDownloadsUseCase
    ) : Flow<AudioDownload> {

        override suspend fun collect(collector: FlowCollector<AudioDownload>) {
            flow.collect(AudioDownloadsWithIdCollector(collector, useCase))
        }
    }

    private class AudioDownloadsWithIdCollector(
        private val collector: FlowCollector<AudioDownload>,
        private val useCase: LoadObservableAudioDownloadsUseCase
    ) : FlowCollector<AudioDownloadEntity> {

        /**
         * getAudio runs on every emission, so a repeated emission of the same download queries the
         * track again; a null track maps to fileSize 0.
         */
        override suspend fun emit(value: AudioDownloadEntity) {
            val audioFile = useCase.audioTracksRepository.getAudio(value.audioId)
            collector.emit(
                useCase.audioDownloadsMapper.toAudioDownload(
                    entity = value,
                    fileSize = audioFile?.size ?: 0
                )
            )
        }
    }

    private class AudioDownloadsAllFlow(
        private val flow: Flow<AudioDownloadEntity>,
        private val useCase: LoadObservableAudioDownloadsUseCase
    ) : Flow<AudioDownload> {

        override suspend fun collect(collector: FlowCollector<AudioDownload>) {
            flow.collect(AudioDownloadsAllCollector(collector, useCase))
        }
    }

    private class AudioDownloadsAllCollector(
        private val collector: FlowCollector<AudioDownload>,
        private val useCase: LoadObservableAudioDownloadsUseCase
    ) : FlowCollector<AudioDownloadEntity> {

        /**
         * Same mapping as the per-book collector: when getAudio returns no track, fileSize is 0.
         */
        override suspend fun emit(value: AudioDownloadEntity) {
            val audioFile = useCase.audioTracksRepository.getAudio(value.audioId)
            collector.emit(
                useCase.audioDownloadsMapper.toAudioDownload(
                    entity = value,
                    fileSize = audioFile?.size ?: 0
                )
            )
        }
    }
}
