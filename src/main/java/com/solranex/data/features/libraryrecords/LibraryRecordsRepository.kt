/*
 * Declares record operations keyed by book id or by an integer type, as blocking reads and writes
 * and as Flow observers. The two getObservableRecords overloads differ only in taking a list of
 * book ids or a single type.
 */
package com.solranex.data.features.libraryrecords

import java.io.IOException
import kotlinx.coroutines.flow.Flow

interface LibraryRecordsRepository {
    fun deleteRecords()
    fun observeRecordExists(bookId: Int): Flow<Boolean>
    fun setLibraryRecordType(bookId: Int,type: Int)
    fun createRecord(bookId: Int, type: Int): LibraryRecordEntity
    /**
     * The IOException is declared for Java callers, yet the DAO-backed implementation catches
     * exceptions and logs them instead of throwing.
     */
    @Throws(IOException::class)
    fun setLibraryRecordCharactersRead(bookId: Int,charactersRead: Int)
    fun getObservableRecords(bookIds: List<Int>): Flow<List<LibraryRecordEntity>>
    fun getRecordWithBookId(bookId: Int): LibraryRecordEntity?
    fun deleteRecordWithBookId(bookId: Int)
    fun deleteRecordsWithType(type: Int)
    fun saveRecord(record: LibraryRecordEntity)
    fun getRecords(type: Int): List<LibraryRecordEntity>
    fun getObservableRecords(type: Int): Flow<List<LibraryRecordEntity>>
    fun getRecordBookIds(type: Int): List<Int>
    fun isRecordWithBookIdExists(bookId: Int): Boolean
}
