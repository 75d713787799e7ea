/*
 * Exercises the contents stack against a MockWebServer behind Retrofit and an in-memory Room
 * database. CachingContentsRepository combines an API source and a DAO source that share one
 * ContentsLocalSource mapper. Each test queues JSON chapter lists with serve before loading, and
 * the server's request count shows whether a load reached the network. The last test runs
 * LoadContentsUseCase with a fake bookmarks repository and reads which chapter it marks as
 * current. close releases the database and the server after each test.
 */
package com.solranex.data.features.contents

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mapper.ContentsLocalSource
import app.state.Result
import com.solranex.data.api.features.ContentsApi
import com.solranex.data.database.Database
import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.domain.contents.LoadContentsUseCase
import com.solranex.domain.contents.LoadContentsUseCaseParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A book's table of contents: fetched from the server once, kept in the database, served from
 * there, refreshed on demand, and handed to the contents screen with the current chapter marked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsLoadingTest {

    private val server = MockWebServer()
    /**
     * Main-thread queries are allowed because the tests call the DAO directly on the test thread,
     * where Room would otherwise throw.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries()
        .build()
    private val mapper = ContentsLocalSource()
    /**
     * The base URL points at the mock server, so the request paths can be asserted exactly.
     */
    private val api = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ContentsApi::class.java)
    private val repository = CachingContentsRepository(ApiContentsDataSource(api, mapper), ContentsDaoDataSource(db.contentsDao, mapper))

    @After
    fun close() {
        db.close()
        server.shutdown()
    }

    /**
     * Builds one chapter's JSON, with length and page count derived from the id. For example,
     * chapter(12, 2) gives title "Chapter 12", chr_length 12000 and pages_count 120. The index
     * argument is what sets the chapter order.
     */
    private fun chapter(id: Int, index: Int, access: Boolean = true, created: Long = 100L) =
        """{"id":$id,"book_id":7,"title":"Chapter $id","create_date":$created,"last_update":$created,"index":$index,""" +
            """"priority":null,"active":true,"chr_length":${id * 1000},"access":$access,"pages_count":${id * 10}}"""

    /**
     * Each call queues a single response holding a JSON array, so it answers exactly one request.
     */
    private fun serve(vararg chapters: String) =
        server.enqueue(MockResponse().setBody(chapters.joinToString(",", "[", "]")))

    @Test
    fun contentsComeFromTheServerOnceAndThenFromTheDevice() {
        // Chapter 12 is sent before chapter 11 to show that the stored order follows index.
        serve(chapter(12, 2), chapter(11, 1, access = false))

        val first = repository.loadContents(7, forced = false)
        val second = repository.loadContents(7, forced = false)

        // Stored and read back in chapter order, whatever order the server sent.
        assertEquals(listOf(11, 12), first.map { it.id })
        assertEquals(first, second)
        // The second load made no request, so it was served from the database.
        assertEquals(1, server.requestCount)
        assertEquals("/v1/book/contents?bookId=7", server.takeRequest().path)
        assertEquals(listOf(11, 12), db.contentsDao.getContents(7).map { it.id })
    }

    @Test
    fun aForcedLoadRefreshesTheStoredContents() {
        serve(chapter(11, 1))
        repository.loadContents(7, forced = false)
        // The refreshed list adds chapter 13, which only a forced load can see.
        serve(chapter(11, 1), chapter(13, 2))

        assertEquals(listOf(11, 13), repository.loadContents(7, forced = true).map { it.id })
        // Two requests in total: the forced load went back to the server despite the stored copy.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun buyingABookOpensEveryStoredChapter() {
        serve(chapter(11, 1, access = false), chapter(12, 2, access = false))
        repository.loadContents(7, forced = false)

        // Changes access on chapters already stored, without a new fetch.
        repository.setAccess(7, true)

        assertTrue(repository.loadContents(7, forced = false).all { it.hasAccess })
    }

    @Test
    fun aFailedFetchOfAnEmptyBookIsAnError() {
        // The only queued response is an error, and the book has nothing stored to fall back on.
        server.enqueue(MockResponse().setResponseCode(500))

        val result = runCatching { repository.loadContents(7, forced = false) }

        assertTrue(result.isFailure)
        // Nothing is written to the database when the fetch fails.
        assertTrue(db.contentsDao.getContents(7).isEmpty())
    }

    /**
     * Returns the same bookmark for any book id, emits nothing when observed and ignores writes.
     */
    private class Bookmarks(private val bookmark: BookmarkEntity?) : BookmarksRepository {
        override fun observeBookmark(bookId: Int): Flow<BookmarkEntity> = emptyFlow()
        override fun getBookmarksByIds(bookIds: List<Int>): List<BookmarkEntity> = listOfNotNull(bookmark)
        override fun getBookmark(bookId: Int, useCache: Boolean): BookmarkEntity? = bookmark
        override fun addBookmark(bookId: Int, textId: Int, textProgress: Float, page: Int, offset: Int, updatedAt: Long) = Unit
        override fun updateBookmark(bookId: Int, textId: Int, page: Int, textProgress: Float, offset: Int, updatedAt: Long) = Unit
        override fun getBookmarks(): List<BookmarkEntity> = listOfNotNull(bookmark)
    }

    /**
     * The result is cast to Success, so any other outcome fails with ClassCastException. single
     * requires exactly one chapter to be marked current.
     */
    private fun currentChapter(bookmark: BookmarkEntity?, requested: Int): Int? = runBlocking {
        val useCase = LoadContentsUseCase(repository, mapper, Bookmarks(bookmark), Dispatchers.Unconfined)
        val result = useCase(LoadContentsUseCaseParameters(7, requested)).first()
        (result as Result.Success).data.single { it.current }.id
    }

    @Test
    fun theContentsMarkTheRequestedThenTheBookmarkedThenTheFirstChapter() {
        serve(chapter(11, 1), chapter(12, 2), chapter(13, 3))
        repository.loadContents(7, forced = false)
        // Positionally this bookmark is for book 7 at text id 12, so it points at chapter 12.
        val bookmark = BookmarkEntity(7, 12, 0.5f, 3, 400, 1000L)

        // Requested 13 wins over the bookmark. With -1 the bookmark's 12 is used, and with no
        // bookmark either, the first chapter, 11, is marked.
        assertEquals(13, currentChapter(bookmark, requested = 13))
        assertEquals(12, currentChapter(bookmark, requested = -1))
        assertEquals(11, currentChapter(null, requested = -1))
        assertFalse(db.contentsDao.getContents(7).isEmpty())
    }
}
