package com.solranex.data.features.libraryrecords

import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * This is a separate interface from LibraryRecordsRepository, not a subtype. It uses renamed
 * methods and adds a forceUpdate flag, which refreshes the local records from the API first.
 */
interface LibraryRecordsRepositoryWithDefaults {
    fun deleteRecords()
    fun observeRecordExists(bookId: Int): Flow<Boolean>
    fun setRecordType(bookId: Int,type: Int)
    fun createRecord(bookId: Int, type: Int): LibraryRecordEntity
    @Throws(IOException::class)
    fun setRecordCharactersRead(bookId: Int,charactersRead: Int)
    fun deleteRecord(bookId: Int)
    fun observeRecordsByBookIds(bookIds: List<Int>): Flow<List<LibraryRecordEntity>>
    fun getRecordsWithType(type: Int, forceUpdate: Boolean = false): List<LibraryRecordEntity>
    /**
     * Unlike the getters, forceUpdate has no default here, so every caller must pass it.
     */
    fun observeRecordsWithType(type: Int, forceUpdate: Boolean): Flow<List<LibraryRecordEntity>>
    fun getRecord(bookId: Int, forceUpdate: Boolean = false): LibraryRecordEntity?
    fun isRecordWithBookIdExists(bookId: Int): Boolean
    fun getRecordsIdsWithType(type: Int, forceUpdate: Boolean = false): List<Int>

}
