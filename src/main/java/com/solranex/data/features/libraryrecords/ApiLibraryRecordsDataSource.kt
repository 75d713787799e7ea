package com.solranex.data.features.libraryrecords

import com.solranex.data.api.features.LibraryRecordsApi
import app.mapper.LibraryRecordMapper

import java.io.IOException

import kotlinx.coroutines.flow.Flow

internal class ApiLibraryRecordsDataSource(
    private val libraryRecordsApi: LibraryRecordsApi,
    private val libraryRecordsMapper: LibraryRecordMapper
) : LibraryRecordsRepository {
    override fun deleteRecords() {
        TODO("Not yet implemented")
    }

    override fun observeRecordExists(bookId: Int): Flow<Boolean> {
        TODO("Not yet implemented")
    }

    override fun setRecordType(bookId: Int, type: Int) {
        libraryRecordsApi.setLibraryRecordWithBookIdType(bookId, type).execute()
    }

    override fun createRecord(bookId: Int, type: Int): LibraryRecordEntity {
        // The create response is not read; the record is fetched again by book ID to get the
        // stored values.
        libraryRecordsApi.createRecord(
            bookId = bookId,
            type = type
        ).execute()
        val result = libraryRecordsApi.getRecords(
            bookIds = listOf(bookId)
        ).execute()

        if (result.isSuccessful) {
            val listRecords = result.body()
            if (!listRecords.isNullOrEmpty()) {
                return libraryRecordsMapper.toEntity(listRecords.first())
            }
        }

        // Reached when the fetch is unsuccessful or returns no record for the book.
        throw IllegalStateException()
    }

    @Throws(IOException::class)
    override fun setRecordCharactersRead(bookId: Int, charactersRead: Int) {
        libraryRecordsApi.setCharactersReadCount(bookId = bookId, charactersReadCount = charactersRead).execute()
    }

    override fun observeRecordsByBookIds(bookIds: List<Int>): Flow<List<LibraryRecordEntity>> {
        TODO("not implemented")
    }

    override fun getRecordWithBookId2(bookId: Int): LibraryRecordEntity? {
        val result = libraryRecordsApi.getRecords(
            bookIds = listOf(bookId)
        ).execute()

        if (result.isSuccessful) {
            val listRecords = result.body()
            if (!listRecords.isNullOrEmpty()) {
                return libraryRecordsMapper.toEntity(listRecords.first())
            }
        }

        // Null for an unsuccessful response as well as for a missing record.
        return null
    }

    override fun deleteRecordWithBookId2(bookId: Int) {
        libraryRecordsApi.deleteRecord(bookId = bookId).execute()
    }

    override fun deleteRecordsWithType2(type: Int) {
        TODO("Not yet implemented")
    }

    override fun saveRecord2(record: LibraryRecordEntity) {
        TODO("not implemented")
    }

    override fun getRecords2(type: Int): List<LibraryRecordEntity> {
        val result = libraryRecordsApi.getRecords(type = type).execute()
        if (result.isSuccessful) {
            val listRecords = result.body()
            if (!listRecords.isNullOrEmpty()) {
                // Only records whose type matches the request are kept, even though the query
                // already passes the type.
                return listRecords.filter {
                    it.type == type
                }.map {
                    libraryRecordsMapper.toEntity(it)
                }
            }
        }

        // An unsuccessful response, a null body and an empty body all give an empty list.
        return emptyList()
    }

    override fun observeRecords(type: Int): Flow<List<LibraryRecordEntity>> {
        TODO("Not yet implemented")
    }

    override fun getRecordBookIds(type: Int): List<Int> {
        TODO("Not yet implemented")
    }

    override fun isRecordWithBookIdExists2(bookId: Int): Boolean {
        TODO("not implemented")
    }

}
