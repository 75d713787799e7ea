/*
 * Declares the track operations shared by the local and remote sources: observing, reading, saving
 * and deleting tracks keyed by book id, and setting access per book. Reads return lists, flows or
 * a nullable single track.
 */
package com.solranex.data.features.audiotracks

import kotlinx.coroutines.flow.Flow

interface AudioTracksDataSource {
    fun getObservableTracksWithBookId(bookId: Int): Flow<List<AudioTrackEntity>>
    fun setAccess(bookId: Int, access: Boolean)
    fun getTracksWithBookIds2(bookIds: List<Int>): List<AudioTrackEntity>
    fun deleteTracks()
    fun deleteTracksWithBookIds(bookIds: List<Int>)
    fun getObservableTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>>
    fun getTracksBookIds(): List<Int>
    fun saveAudio(audio: List<AudioTrackEntity>)
    fun deleteAudioWithBookId(bookId: Int)
    fun getTracksWithBookId(bookId: Int): List<AudioTrackEntity>
    fun getAudio(bookId: Int): AudioTrackEntity?
}
