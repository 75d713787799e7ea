/*
 * Combines a local and a remote LibraryRecordsRepository. Reads come from the local source, and
 * forceUpdate first pulls from the remote source and stores the result locally before reading
 * again. Type changes, character counts and deletions go to the local source first and the remote
 * one second, so a failing remote call leaves the local change in place. Creation runs the other
 * way round: the record is made remotely and saved locally only once that succeeds.
 */
package com.solranex.data.features.libraryrecords

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal class DefaultLibraryRecordsRepository @Inject constructor(
    private val apiDataSource: LibraryRecordsRepository,
    private val daoDataSource: LibraryRecordsRepository
) : LibraryRecordsRepositoryWithDefaults {

    override fun deleteRecords() {
        daoDataSource.deleteRecords()
    }

    override fun observeRecordExists(bookId: Int): Flow<Boolean> {
        return daoDataSource.observeRecordExists(bookId)
    }

    override fun setRecordType(bookId: Int, type: Int) {
        daoDataSource.setLibraryRecordType(bookId, type)
        apiDataSource.setLibraryRecordType(bookId, type)
    }

    override fun createRecord(bookId: Int, type: Int): LibraryRecordEntity {
        val libraryRecordEntity = apiDataSource.createRecord(bookId = bookId, type = type)
        daoDataSource.saveRecord(libraryRecordEntity)
        return libraryRecordEntity
    }

    @Throws(IOException::class)
    override fun setRecordCharactersRead(bookId: Int, charactersRead: Int) {
        daoDataSource.setLibraryRecordCharactersRead(bookId, charactersRead)
        apiDataSource.setLibraryRecordCharactersRead(bookId, charactersRead)
    }

    override fun deleteRecord(bookId: Int) {
        daoDataSource.deleteRecordWithBookId(bookId)
        apiDataSource.deleteRecordWithBookId(bookId)
    }

    override fun observeRecordsByBookIds(bookIds: List<Int>): Flow<List<LibraryRecordEntity>> {
        return daoDataSource.getObservableRecords(bookIds)
    }


    /**
     * On forceUpdate the remote list replaces every local record of this type. Local rows are
     * deleted only after the remote getRecords returns, so an HttpException or IOException leaves
     * them untouched. The list from the also block is discarded, and the result is read again from
     * the local source.
     */
    override fun getRecordsWithType(type: Int, forceUpdate: Boolean): List<LibraryRecordEntity> {
        return if (!forceUpdate) {
            daoDataSource.getRecords(type)
        } else {
            apiDataSource.getRecords(type).also {
                daoDataSource.deleteRecordsWithType(type)
                it.forEach { record ->
                    daoDataSource.saveRecord(record)
                }
            }
            daoDataSource.getRecords(type)
        }
    }

    override fun observeRecordsWithType(
        type: Int,
        forceUpdate: Boolean
    ): Flow<List<LibraryRecordEntity>> {
        // Refreshes the local records from the API before collection starts
        return daoDataSource.getObservableRecords(type).onStart {
            // Inside onStart this refresh runs on every new collection, in the collector's
            // context, before any local emission, and an exception from it ends the flow for that
            // collector.
            if (forceUpdate)
                getRecordsWithType(type, forceUpdate)
        }
    }


    override fun getRecord(bookId: Int, forceUpdate: Boolean): LibraryRecordEntity? {
        return if (!forceUpdate) {
            daoDataSource.getRecordWithBookId(bookId)
        } else {
            // A remote miss saves nothing and deletes nothing, so any existing local copy is still
            // returned by the read below.
            apiDataSource.getRecordWithBookId(bookId)?.let {
                daoDataSource.saveRecord(it)
            }
            daoDataSource.getRecordWithBookId(bookId)
        }
    }

    override fun isRecordWithBookIdExists(bookId: Int): Boolean =
        daoDataSource.isRecordWithBookIdExists(bookId)


    override fun getRecordsIdsWithType(type: Int, forceUpdate: Boolean): List<Int> {
        if (forceUpdate) {
            TODO("Not yet implemented")
        }
        // Book ids come only from the local source.
        return daoDataSource.getRecordBookIds(type)
    }
}
