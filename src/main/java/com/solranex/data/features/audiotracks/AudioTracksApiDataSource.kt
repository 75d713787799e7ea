/*
 * Fetches a book's audio tracks from the server with blocking execute() calls and maps each item
 * to an AudioTrackEntity, passing along the book id the request used. Only the by-book reads do
 * work. getAudio always answers null, and the write, delete and observe calls throw.
 */
package com.solranex.data.features.audiotracks

import app.auth.AudioTrackMapper
import com.solranex.data.api.features.audio.AudioTracksApi
import kotlinx.coroutines.flow.Flow

/**
 * Remote track source: reads a book's tracks from the server. It only answers reads by book; the
 * local store keeps everything else.
 */
class AudioTracksApiDataSource(
    private val audioTracksApi: AudioTracksApi,
    private val audioTracksMapper: AudioTrackMapper
) : AudioTracksDataSource {

    override fun getTracksWithBookId(bookId: Int): List<AudioTrackEntity> {
        val response = audioTracksApi.getAudioWithBookId(bookId).execute()
        if (!response.isSuccessful) {
            // A failed response throws with the book id and HTTP code, so an error is never
            // mistaken for a book with no tracks. An empty body still gives an empty list.
            throw IllegalStateException("getTracksWithBookId($bookId): HTTP ${response.code()}")
        }
        return response.body().orEmpty().map { audioTracksMapper.toEntityFromApi(it, bookId) }
    }

    override fun getAudio(bookId: Int): AudioTrackEntity? = null

    override fun getObservableTracksWithBookId(bookId: Int): Flow<List<AudioTrackEntity>> =
        throw UnsupportedOperationException()

    override fun setAccess(bookId: Int, access: Boolean) = throw UnsupportedOperationException()

    /**
     * Sends one request per book, in the given order. A failure on any book throws and drops the
     * tracks already read, and an empty id list sends no request.
     */
    override fun getTracksWithBookIds2(bookIds: List<Int>): List<AudioTrackEntity> =
        bookIds.flatMap { getTracksWithBookId(it) }

    override fun deleteTracks() = throw UnsupportedOperationException()

    override fun deleteTracksWithBookIds(bookIds: List<Int>) = throw UnsupportedOperationException()

    override fun getObservableTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>> =
        throw UnsupportedOperationException()

    override fun getTracksBookIds(): List<Int> = throw UnsupportedOperationException()

    override fun saveAudio(audio: List<AudioTrackEntity>) = throw UnsupportedOperationException()

    override fun deleteAudioWithBookId(bookId: Int) = throw UnsupportedOperationException()
}
