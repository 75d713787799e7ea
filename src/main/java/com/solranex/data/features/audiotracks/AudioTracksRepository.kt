/*
 * Declares the audio track API used by the rest of the app, covering observation, lookup, access
 * and deletion by book id. getAudio and getTracksWithBookId also take a forceRemote flag, which is
 * false by default.
 */
package com.solranex.data.features.audiotracks

import kotlinx.coroutines.flow.Flow

interface AudioTracksRepository {
    fun observeTracksByBookId(bookId: Int): Flow<List<AudioTrackEntity>>
    fun setAccess(bookId: Int, access: Boolean)
    fun getTracksWithBookIds(bookIds: List<Int>): List<AudioTrackEntity>
    fun deleteTracks()
    fun deleteTracksWithBookIds(bookIds: List<Int>)
    fun observeTracksWithBookIds(bookIds: List<Int>): Flow<List<AudioTrackEntity>>
    fun getTracksBookIds(): List<Int>
    fun getAudio(bookId: Int, forceRemote: Boolean = false): AudioTrackEntity?
    fun getTracksWithBookId(bookId: Int, forceRemote: Boolean = false): List<AudioTrackEntity>
}
