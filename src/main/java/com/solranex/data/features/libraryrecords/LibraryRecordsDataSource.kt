/*
 * Stores and reads library records through a HistoryDao on behalf of LibraryRecordsRepository.
 * LibraryRecordMapper converts stored rows to LibraryRecordEntity with toEntity on reads, and
 * converts back with toDto on saves. Blocking calls catch any Exception, log it with Timber, and
 * fall back to a neutral result: null, an empty list, false, or nothing. Observed queries return
 * Flows that drop consecutive equal emissions before mapping, and the by-type flow also waits for
 * a one-second quiet period.
 */
package com.solranex.data.features.libraryrecords

import app.db.HistoryDao
import timber.log.Timber
import app.mapper.LibraryRecordMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LibraryRecordsDaoDataSource(
    private val libraryRecordsDao: HistoryDao,
    private val libraryRecordsMapper: LibraryRecordMapper,
) : LibraryRecordsRepository {

    /**
     * A deleteAll failure is logged and swallowed, so callers get no signal of whether any rows
     * were removed.
     */
    override fun deleteRecords() {
        try {
            libraryRecordsDao.deleteAll()
        } catch (e: Exception) {
            Timber.e(e, "deleteRecords")
        }
    }

    /**
     * distinctUntilChanged drops repeated values, so the DAO sequence true, true, false reaches
     * collectors as true, false.
     */
    override fun observeRecordExists(bookId: Int): Flow<Boolean> {
        return libraryRecordsDao.observeExists(bookId).distinctUntilChanged()
    }

    override fun setLibraryRecordType(bookId: Int,type: Int) {
        try {
            libraryRecordsDao.updateType(bookId,type)
        } catch (e: Exception) {
            Timber.e(e, "setLibraryRecordType($bookId, $type)")
        }
    }

    override fun createRecord(bookId: Int,type: Int): LibraryRecordEntity {
        TODO("Not yet implemented")
    }

    override fun setLibraryRecordCharactersRead(bookId: Int,charactersRead: Int) {
        try {
            libraryRecordsDao.updateCharactersRead(bookId,charactersRead)
        } catch (e: Exception) {
            Timber.e(e, "setLibraryRecordCharactersRead($bookId, $charactersRead)")
        }
    }

    /**
     * Equal consecutive lists are filtered before mapping, so each distinct list is mapped once.
     * Unlike the by-type flow, this one has no debounce.
     */
    override fun getObservableRecords(bookIds: List<Int>): Flow<List<LibraryRecordEntity>> =
        libraryRecordsDao.observeByBookIds(bookIds).distinctUntilChanged().map { list ->
            list.map { libraryRecordsMapper.toEntity(it) }
        }

    /**
     * Returns null both when no row matches and when the query or mapping throws, so callers
     * cannot tell these cases apart.
     */
    override fun getRecordWithBookId(bookId: Int): LibraryRecordEntity? {
        try {
            val record = libraryRecordsDao.getByBookId(bookId)
            if (record != null) {
                return libraryRecordsMapper.toEntity(record)
            }
        } catch (e: Exception) {
            Timber.e(e, "getRecordWithBookId($bookId)")
        }
        return null
    }

    override fun deleteRecordWithBookId(bookId: Int) {
        try {
            libraryRecordsDao.deleteByBookId(bookId)
        } catch (e: Exception) {
            Timber.e(e, "deleteRecordWithBookId($bookId)")
        }
    }

    override fun deleteRecordsWithType(type: Int) {
        try {
            libraryRecordsDao.deleteByType(type)
        } catch (e: Exception) {
            Timber.e(e, "deleteRecordsWithType($type)")
        }
    }

    /**
     * Mapping and insert share one try block, so a mapper failure is logged like a DAO failure and
     * nothing is written.
     */
    override fun saveRecord(record: LibraryRecordEntity) {
        try {
            val entity = libraryRecordsMapper.toDto(record)
            libraryRecordsDao.insert(entity)
        } catch (e: Exception) {
            Timber.e(e, "saveRecord($record)")
        }
    }

    /**
     * A failure in the query or in mapping any single row discards the whole result and yields an
     * empty list.
     */
    override fun getRecords(type: Int): List<LibraryRecordEntity> {
        return try {
            libraryRecordsDao.getByType(type).map { record ->
                libraryRecordsMapper.toEntity(record)
            }
        } catch (e: Exception) {
            Timber.e(e, "getRecords($type)")
            emptyList()
        }
    }

    /**
     * debounce(1000L) emits only after one second passes without a new distinct list. For example,
     * updates at 0, 300 and 600 ms produce one emission, at about 1600 ms, carrying the last list.
     */
    override fun getObservableRecords(type: Int): Flow<List<LibraryRecordEntity>> =
        libraryRecordsDao.observeByType(type).distinctUntilChanged().debounce(1000L).map { list -> list.map { record -> libraryRecordsMapper.toEntity(record) } }

    override fun getRecordBookIds(type: Int): List<Int> {
        return try {
            libraryRecordsDao.getBookIds(type)
        } catch (e: Exception) {
            Timber.e(e, "getRecords($type)")
            emptyList()
        }
    }

    /**
     * A false result can mean either that no record exists or that the query failed.
     */
    override fun isRecordWithBookIdExists(bookId: Int): Boolean {
        return try {
            libraryRecordsDao.exists(bookId)
        } catch (e: Exception) {
            Timber.e(e, "isRecordWithBookIdExists($bookId)")
            false
        }
    }

    companion object { }
}
