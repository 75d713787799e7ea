/*
 * Checks three rules with hand-built collaborators: the new-audio notice use case returns a notice
 * only while one is stored with shown false, TimeConverter reads millisecond stamps and server
 * seconds as one value, and the temporary access repository gives null for an error status but a
 * zero-period, empty-currency entity for an empty JSON body. Each test builds its own objects, so
 * no state passes between tests. The access test depends on two queued responses being used in
 * call order.
 */
package com.solranex.reader

import app.state.Result
import audionotice.LoadNewAudioNoticeIfNotShownParameters
import audionotice.LoadNewAudioNoticeIfNotShownUseCase
import audionotice.NewAudioNoticeDataSource
import audionotice.NewAudioNoticeEntity
import audionotice.NewAudioNoticeRepositoryImpl
import com.solranex.data.api.features.TemporaryAccessApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mappers.TemporaryAccessMapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import temporaryaccess.ApiTemporaryAccessRepository
import time.TimeConverter

/**
 * Rules the reader rests on: when the new-audio notice shows, how stamped times read, and what the
 * reader gets when the server offers no temporary access.
 */
class ReaderRulesTest {

    /**
     * Keeps notices in memory, keyed by book id. createNotice and setShown both overwrite the
     * entry, so the only logic under test is in the repository and the use case.
     */
    private class Notices : NewAudioNoticeDataSource {
        val notices = mutableMapOf<Int, NewAudioNoticeEntity>()
        override fun getNotice(bookId: Int) = notices[bookId]
        override fun createNotice(bookId: Int, shown: Boolean) { notices[bookId] = NewAudioNoticeEntity(bookId, shown) }
        override fun setShown(bookId: Int, shown: Boolean) { notices[bookId] = NewAudioNoticeEntity(bookId, shown) }
        override fun deleteAll() = notices.clear()
    }

    @Test
    fun theNewAudioNoticeShowsOnlyWhileRecordedAndNotYetShown() = runBlocking {
        val repository = NewAudioNoticeRepositoryImpl(Notices())
        val notice = LoadNewAudioNoticeIfNotShownUseCase(repository, Dispatchers.Unconfined)
        // Unwraps Result.Success. A result of any other kind makes the cast throw, which fails the
        // test instead of quietly reading as null.
        suspend fun load() = (notice(LoadNewAudioNoticeIfNotShownParameters(7)) as Result.Success).data

        // With no entry stored for book 7, the use case yields null data.
        assertNull(load())
        repository.createNotice(7, false)
        assertEquals(NewAudioNoticeEntity(7, false), load())
        repository.setShown(7, true)
        // The entity is still stored but now has shown true, so the use case filters it out and
        // yields null again.
        assertNull(load())
    }

    @Test
    fun stampedMillisecondsAndServerSecondsReadAsTheSameMoment() {
        assertNull(TimeConverter.toTimestamp(null))
        // 1_700_000_000_000 ms and 1_700_000_000 s differ by a factor of 1000, and the test
        // expects both conversions to give the same result.
        assertEquals(TimeConverter.toDateTime(1_700_000_000L), TimeConverter.toTimestamp(1_700_000_000_000L))
    }

    @Test
    fun temporaryAccessIsNotOfferedWhenTheServerRefusesOrSendsNothing() {
        val server = MockWebServer()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(TemporaryAccessApi::class.java)
        val repository = ApiTemporaryAccessRepository(api)
        // MockWebServer answers in enqueue order: the first getTemporaryAccess call gets the 404
        // and the second gets the empty object.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setBody("{}"))

        assertNull(repository.getTemporaryAccess(7))
        // The `!!` asserts that an empty body still yields a non-null value, which is then mapped
        // with available set to false.
        val empty = TemporaryAccessMapper.toEntity(repository.getTemporaryAccess(7)!!, available = false)

        assertEquals(0, empty.periodInDays)
        assertEquals("", empty.currencyCode)
        assertFalse(empty.available)
        // takeRequest returns the earliest recorded request, the 404 one, and shows the path is
        // built from book id 7.
        assertEquals("/v1/book/get-tmp-access/7", server.takeRequest().path)
        server.shutdown()
    }
}
