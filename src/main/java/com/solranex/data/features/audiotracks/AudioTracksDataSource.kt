package com.solranex.data.features.audiotracks

import kotlinx.coroutines.flow.Flow

/**
 * Implemented by both the local and remote track sources. The repository holds one of each under
 * this type.
 */
interface AudioTracksDataSource {
    fun getObservableTracksWithBookId(bookId: Int): Flow<List<AudioTrack2>>
    fun setAccess(bookId: Int, access: Boolean)
    fun getTracksWithBookIds2(bookIds: List<Int>): List<AudioTrack2>
    fun deleteTracks()
    fun deleteTracksWithBookIds(bookIds: List<Int>)
    fun getObservableTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrack2>>
    fun getTracksBookIds(): List<Int>
    fun saveAudio(audio: List<AudioTrack2>)
    fun deleteAudioWithBookId(bookId: Int)
    fun getTracksWithBookId(bookId: Int): List<AudioTrack2>
    fun getAudio(bookId: Int): AudioTrack2?
}
