/*
 * Tests the library-record rules of DefaultLibraryRecordsRepository and its use cases. The
 * repository is built over two in-memory Stores: the server store is passed first and the local
 * store second. Each Store logs its writes and can be made to throw on them. The tests check which
 * store changes when a server write succeeds or fails, and how a forced read replaces local
 * records. They also check that record existence is delivered as Result values.
 */
package com.solranex.domain.libraryrecords

import app.mapper.LibraryRecordMapper
import app.state.Result
import com.solranex.data.api.features.LibraryRecordsApi
import com.solranex.data.features.libraryrecords.ApiLibraryRecordsDataSource
import com.solranex.data.features.libraryrecords.DefaultLibraryRecordsRepository
import com.solranex.data.features.libraryrecords.LibraryRecordEntity
import com.solranex.data.features.libraryrecords.LibraryRecordsRepository
import com.solranex.model.LibraryRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Adding, moving and removing a book in the library, through the use cases and the repository
 * that joins the local store and the server.
 */
class LibraryRecordsRulesTest {

    /** An in-memory store standing for either the local database or the server. */
    private class Store(private val failing: Boolean = false) : LibraryRecordsRepository {
        /**
         * Records are keyed by book id, so saving a record with the same id replaces the old one.
         */
        val records = MutableStateFlow<Map<Int, LibraryRecordEntity>>(emptyMap())
        /**
         * Names of the write calls in the order they happened, including those that then threw.
         */
        val calls = mutableListOf<String>()

        /**
         * The name is logged before the throw, so a failing store still shows which call was
         * tried.
         */
        private fun call(name: String) {
            calls += name
            if (failing) throw IOException(name)
        }

        override fun deleteRecords() { call("deleteRecords"); records.value = emptyMap() }
        /**
         * Mapping the StateFlow emits the current answer first and a new one on each change.
         */
        override fun observeRecordExists(bookId: Int): Flow<Boolean> = records.map { it.containsKey(bookId) }
        override fun setLibraryRecordType(bookId: Int, type: Int) {
            call("setType")
            // Only an existing record changes type; an unknown book id is ignored.
            records.value[bookId]?.let { records.value = records.value + (bookId to it.copy(type = type)) }
        }
        override fun createRecord(bookId: Int, type: Int): LibraryRecordEntity {
            call("create")
            // A created record always has the fixed values 1000L and 0, which the first test
            // expects to find locally.
            return LibraryRecordEntity(bookId, type, 1000L, 0).also { records.value = records.value + (bookId to it) }
        }
        /**
         * Only logs the call; nothing is stored.
         */
        override fun setLibraryRecordCharactersRead(bookId: Int, charactersRead: Int) { call("setRead") }
        override fun getObservableRecords(bookIds: List<Int>): Flow<List<LibraryRecordEntity>> =
            records.map { map -> bookIds.mapNotNull { map[it] } }
        /**
         * Reads never call call(), so they succeed even on a failing store.
         */
        override fun getRecordWithBookId(bookId: Int): LibraryRecordEntity? = records.value[bookId]
        override fun deleteRecordWithBookId(bookId: Int) { call("delete"); records.value = records.value - bookId }
        override fun deleteRecordsWithType(type: Int) {
            call("deleteType"); records.value = records.value.filterValues { it.type != type }
        }
        override fun saveRecord(record: LibraryRecordEntity) { call("save"); records.value = records.value + (record.bookId to record) }
        override fun getRecords(type: Int): List<LibraryRecordEntity> = records.value.values.filter { it.type == type }
        override fun getObservableRecords(type: Int): Flow<List<LibraryRecordEntity>> =
            records.map { map -> map.values.filter { it.type == type } }
        override fun getRecordBookIds(type: Int): List<Int> = getRecords(type).map { it.bookId }
        override fun isRecordWithBookIdExists(bookId: Int): Boolean = records.value.containsKey(bookId)
    }

    /**
     * The stored type values are the types' dataKey integers.
     */
    private val reading = LibraryRecord.Type.READING_NOW.dataKey
    private val archive = LibraryRecord.Type.ARCHIVE.dataKey

    @Test
    fun addingABookCreatesItOnTheServerAndKeepsItLocallyAndRemovingDeletesBoth() = runBlocking {
        val api = Store()
        val local = Store()
        val toggle = ToggleLibraryRecordUseCase(DefaultLibraryRecordsRepository(api, local), Dispatchers.Unconfined)

        assertEquals(Result.Success(Unit), toggle(SetBookAddedParameters(7, added = true)))
        // Adding stores locally exactly the entity the server store created.
        assertEquals(LibraryRecordEntity(7, reading, 1000L, 0), local.records.value[7])
        // The only server call for an add is create.
        assertEquals(listOf("create"), api.calls)

        assertEquals(Result.Success(Unit), toggle(SetBookAddedParameters(7, added = false)))
        assertFalse(local.records.value.containsKey(7))
        // Removing deletes the record from both stores.
        assertFalse(api.records.value.containsKey(7))
    }

    @Test
    fun aFailedServerCreateIsAnErrorResultAndStoresNothingLocally() = runBlocking {
        val local = Store()
        // The server store throws IOException on every write.
        val toggle = ToggleLibraryRecordUseCase(DefaultLibraryRecordsRepository(Store(failing = true), local), Dispatchers.Unconfined)

        val result = toggle(SetBookAddedParameters(7, added = true))

        // The exception is expected to come back wrapped in Result.Error rather than thrown.
        assertTrue(result is Result.Error && result.exception is IOException)
        // Nothing is written locally when the server create throws.
        assertTrue(local.records.value.isEmpty())
    }

    @Test
    fun movingABookChangesTheLocalTypeEvenWhenTheServerFails() = runBlocking {
        val local = Store().apply { records.value = mapOf(7 to LibraryRecordEntity(7, reading, 1L, 0)) }
        val move = SetLibraryRecordUseCase(DefaultLibraryRecordsRepository(Store(failing = true), local), Dispatchers.Unconfined)

        val result = move(SetLibraryRecordParameters(7, LibraryRecord.Type.ARCHIVE))

        assertTrue(result is Result.Error)
        // The local type is expected to change to archive even though the result is an error.
        assertEquals(archive, local.records.value.getValue(7).type)
    }

    @Test
    fun aForcedReadReplacesTheLocalRecordsOfThatTypeWithTheServers() {
        val api = Store().apply { records.value = mapOf(2 to LibraryRecordEntity(2, reading, 5L, 10)) }
        val local = Store().apply {
            records.value = mapOf(
                1 to LibraryRecordEntity(1, reading, 1L, 0),
                3 to LibraryRecordEntity(3, archive, 1L, 0)
            )
        }
        val repository = DefaultLibraryRecordsRepository(api, local)

        // Without forcing, only the local reading record, book 1, is returned.
        assertEquals(listOf(1), repository.getRecordsWithType(reading).map { it.bookId })
        // Forcing returns the server's reading record, book 2, in place of the local one.
        assertEquals(listOf(2), repository.getRecordsWithType(reading, forceUpdate = true).map { it.bookId })
        // Records of other types stay.
        assertEquals(listOf(3), local.getRecordBookIds(archive))
    }

    @Test
    fun aForcedReadTheServerAnswersWithAnErrorKeepsTheLocalRecords() {
        // The mock server answers the one queued request with status 500.
        val server = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)) }
        val api = ApiLibraryRecordsDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(LibraryRecordsApi::class.java),
            LibraryRecordMapper()
        )
        val local = Store().apply { records.value = mapOf(1 to LibraryRecordEntity(1, reading, 1L, 0)) }

        // The finally block shuts the mock server down even when the assertion fails.
        try {
            // Retrofit turns the 500 answer into HttpException, which the forced read is expected
            // to let through.
            assertThrows(HttpException::class.java) {
                DefaultLibraryRecordsRepository(api, local).getRecordsWithType(reading, forceUpdate = true)
            }
        } finally {
            server.shutdown()
        }
        // After the failed forced read, the local reading record is still there.
        assertEquals(listOf(1), local.getRecordBookIds(reading))
    }

    @Test
    fun whetherABookIsInTheLibraryIsObservedAsResults() = runBlocking {
        val local = Store()
        val exists = IsLibraryRecordExistsUseCase(DefaultLibraryRecordsRepository(Store(), local), Dispatchers.Unconfined)

        // Each call subscribes anew, and take(1) gets only the state at that moment.
        val first = exists(7).take(1).toList()
        local.records.value = mapOf(7 to LibraryRecordEntity(7, reading, 1L, 0))
        // The second subscription sees the record added just before it.
        val second = exists(7).take(1).toList()

        assertEquals(listOf(Result.Success(false)), first)
        assertEquals(listOf(Result.Success(true)), second)
        // The load variant returns a single Result instead of a flow.
        assertEquals(
            Result.Success(true),
            LoadIsLibraryRecordExistsUseCase(DefaultLibraryRecordsRepository(Store(), local), Dispatchers.Unconfined)(
                LoadIsLibraryRecordExistsUseCaseParameters(7)
            )
        )
    }
}
