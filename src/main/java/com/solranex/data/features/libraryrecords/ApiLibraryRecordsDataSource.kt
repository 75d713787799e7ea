/*
 * Serves library records from the remote LibraryRecordsApi. Each Retrofit call runs synchronously
 * through execute() on the calling thread, and response items become LibraryRecordEntity values
 * through LibraryRecordMapper. The write calls do not read the response, so only exceptions thrown
 * by execute() reach the caller. Lookups differ on failure: getRecordWithBookId returns null,
 * createRecord throws IllegalStateException, and getRecords throws HttpException on an error
 * status.
 */
package com.solranex.data.features.libraryrecords

import com.solranex.data.api.features.LibraryRecordsApi
import app.mapper.LibraryRecordMapper
import retrofit2.HttpException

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

    override fun setLibraryRecordType(bookId: Int, type: Int) {
        // The response is not inspected, so an error status from the server passes silently.
        libraryRecordsApi.setLibraryRecordWithBookIdType(bookId, type).execute()
    }

    override fun createRecord(bookId: Int, type: Int): LibraryRecordEntity {
        // Creation is a write followed by a fetch of the same bookId, because the entity returned
        // to the caller is built from the getRecords response, not from the createRecord response.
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
                // Only the first item is used, e.g. a body holding two records for bookId 5 yields
                // the first one.
                return libraryRecordsMapper.toEntity(listRecords.first())
            }
        }

        // Thrown on an error status, a null body or an empty list.
        // DefaultLibraryRecordsRepository.createRecord then never reaches its local save.
        throw IllegalStateException()
    }

    @Throws(IOException::class)
    override fun setLibraryRecordCharactersRead(bookId: Int, charactersRead: Int) {
        libraryRecordsApi.setCharactersReadCount(bookId = bookId, charactersRead = charactersRead).execute()
    }

    override fun getObservableRecords(bookIds: List<Int>): Flow<List<LibraryRecordEntity>> {
        TODO("not implemented")
    }

    override fun getRecordWithBookId(bookId: Int): LibraryRecordEntity? {
        // Same lookup as in createRecord, but a miss, an error status or an empty body gives null
        // instead of an exception.
        val result = libraryRecordsApi.getRecords(
            bookIds = listOf(bookId)
        ).execute()

        if (result.isSuccessful) {
            val listRecords = result.body()
            if (!listRecords.isNullOrEmpty()) {
                return libraryRecordsMapper.toEntity(listRecords.first())
            }
        }

        return null
    }

    override fun deleteRecordWithBookId(bookId: Int) {
        libraryRecordsApi.deleteRecord(bookId = bookId).execute()
    }

    override fun deleteRecordsWithType(type: Int) {
        TODO("Not yet implemented")
    }

    override fun saveRecord(record: LibraryRecordEntity) {
        TODO("not implemented")
    }

    override fun getRecords(type: Int): List<LibraryRecordEntity> {
        val result = libraryRecordsApi.getRecords(type = type).execute()
        // An error status throws, so a forced refresh keeps the local records instead of
        // replacing them with nothing.
        if (!result.isSuccessful) throw HttpException(result)
        if (result.isSuccessful) {
            val listRecords = result.body()
            if (!listRecords.isNullOrEmpty()) {
                // Items are filtered on type again after the server query, e.g. for type 2 and
                // items of types [1, 2, 2], two entities are returned.
                return listRecords.filter {
                    it.type == type
                }.map {
                    libraryRecordsMapper.toEntity(it)
                }
            }
        }

        // A null body and an empty body give an empty list.
        return emptyList()
    }

    override fun getObservableRecords(type: Int): Flow<List<LibraryRecordEntity>> {
        TODO("Not yet implemented")
    }

    override fun getRecordBookIds(type: Int): List<Int> {
        TODO("Not yet implemented")
    }

    override fun isRecordWithBookIdExists(bookId: Int): Boolean {
        TODO("not implemented")
    }

}
