/*
 * Contract for audiobook track rows, looked up by track id and grouped by book. It covers bulk
 * insert, a per-book access flag, deletion by book or of all rows, blocking lookups, and Flow
 * streams that observe one or several books.
 */
package app.db

import kotlinx.coroutines.flow.Flow

abstract class AudioTrackDao {
    abstract fun insertAll(tracks: List<AudioTrackRecord>)
    abstract fun setAccess(bookId: Int, hasAccess: Boolean)
    abstract fun deleteByBookId(bookId: Int)
    abstract fun deleteByBookIds(bookIds: List<Int>)
    abstract fun deleteAll()
    abstract fun observeByBookId(bookId: Int): Flow<List<AudioTrackRecord>>
    abstract fun observeByBookIds(bookIds: List<Int>): Flow<List<AudioTrackRecord>>
    abstract fun getByBookId(bookId: Int): List<AudioTrackRecord>
    abstract fun getAudio(id: Int): AudioTrackRecord?
    abstract fun getByBookIds(bookIds: List<Int>): List<AudioTrackRecord>
    abstract fun getBookIds(): List<Int>
}
