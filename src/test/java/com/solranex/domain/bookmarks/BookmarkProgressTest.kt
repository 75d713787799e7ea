/*
 * Tests how the reading position is saved and turned into progress for book 7. Chapters are
 * written straight into the contents DAO, so CachingContentsRepository finds them on the device.
 * SetBookmarkTextIdUseCase, SaveBookmarksTextProgressUseCase and LoadBookmarkWithProgressUseCase
 * then work through BookmarksRepositoryImpl, which is built over two in-memory Stores. The
 * assertions read the local Store to check page, offset and progress.
 */
package com.solranex.domain.bookmarks

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.clock.SystemClock
import app.mapper.BookmarkMapper
import app.mapper.ContentsLocalSource
import app.state.Result
import com.solranex.data.api.features.ContentsApi
import com.solranex.data.database.Database
import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.data.features.bookmarks.BookmarksDataSource
import com.solranex.data.features.bookmarks.BookmarksRepositoryImpl
import com.solranex.data.features.contents.ApiContentsDataSource
import com.solranex.data.features.contents.CachingContentsRepository
import com.solranex.data.features.contents.ContentsDaoDataSource
import com.solranex.data.features.contents.TextMetadataEntity
import com.solranex.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The reading position: saved as the share of a chapter read, kept as page and characters, and
 * turned back into the share of the whole book read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkProgressTest {

    /**
     * This in-memory database is new for each test instance, so one test's saved chapters do not
     * reach the other test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * The API source and the DAO source share one mapper instance.
     */
    private val mapper = ContentsLocalSource()
    // The contents are on the device already, so the server is never asked.
    private val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create())
        .build().create(ContentsApi::class.java)
    /**
     * The API source, built first, and the DAO source, built second, are combined by this
     * repository.
     */
    private val contents = CachingContentsRepository(ApiContentsDataSource(api, mapper), ContentsDaoDataSource(db.contentsDao, mapper))

    /** The device's and the server's copies of the bookmarks. */
    private class Store : BookmarksDataSource {
        // Bookmarks are kept by book id, and saving a bookmark for the same book replaces the old
        // one.
        val bookmarks = MutableStateFlow<Map<Int, BookmarkEntity>>(emptyMap())
        // The flow wraps the value present at call time, so later saves are not seen; for an
        // unknown book, filterNotNull emits nothing.
        override fun getObservableBookmark(bookId: Int): Flow<BookmarkEntity> =
            MutableStateFlow(bookmarks.value[bookId]).filterNotNull()
        override fun getBookmarksByIds(bookIds: List<Int>) = bookIds.mapNotNull { bookmarks.value[it] }
        // A copy is stored and getBookmark hands out a copy, so changing a returned entity leaves
        // the store unchanged.
        override fun saveBookmark(bookmark: BookmarkEntity) { bookmarks.value = bookmarks.value + (bookmark.bookId to bookmark.copy()) }
        override fun getBookmark(bookId: Int) = bookmarks.value[bookId]?.copy()
        override fun getBookmarks() = bookmarks.value.values.toList()
    }

    private val local = Store()
    private val server = Store()
    /**
     * The server store is passed first and the local store second; the test reads back only the
     * local one.
     */
    private val bookmarks = BookmarksRepositoryImpl(server, local, NetworkUtils(ApplicationProvider.getApplicationContext()))

    @After
    fun close() = db.close()

    /**
     * Every chapter belongs to book 7. Only the id, the index, the page count and the character
     * count vary; the other arguments are fixed.
     */
    private fun chapter(id: Int, index: Int, pages: Int, characters: Int) =
        TextMetadataEntity(id, 7, "Chapter $id", index, pages, characters, true, true, 100L, 100L)

    @Test
    fun readingProgressIsSavedAndReadBackAsAShareOfTheBook() = runBlocking {
        // Three chapters with 1000, 2000 and 1000 characters, so the book has 4000 in total.
        ContentsDaoDataSource(db.contentsDao, mapper).saveContents(
            listOf(chapter(11, 1, 10, 1000), chapter(12, 2, 120, 2000), chapter(13, 3, 10, 1000))
        )
        // Opening chapter 12 starts it at its beginning.
        SetBookmarkTextIdUseCase(bookmarks, contents, Dispatchers.Unconfined)(
            SetBookmarkTextIdParameters(7, 12, Instant.ofEpochMilli(5000L))
        )
        // Opening chapter 12 is expected to leave zero progress, page and offset, with the time
        // taken as 5000 ms from the Instant.
        assertEquals(BookmarkEntity(7, 12, 0f, 0, 0, 5000L), local.getBookmark(7))

        // Half of chapter 12 read: page 60 of 120, 1000 of its 2000 characters.
        SaveBookmarksTextProgressUseCase(bookmarks, contents, SystemClock, Dispatchers.Unconfined)(
            SaveBookmarksTextProgressParameters(7, 12, 0.5f)
        )
        val saved = local.getBookmark(7)!!
        // 0.5 of 120 pages is 60.
        assertEquals(60, saved.page)
        // 0.5 of 2000 characters is 1000.
        assertEquals(1000, saved.offset)
        assertEquals(0.5f, saved.textProgress)

        // 1000 characters of chapter 11 and 1000 of chapter 12 out of 4000: 50 % of the book.
        val loaded = LoadBookmarkWithProgressUseCase(bookmarks, BookmarkMapper(), contents, Dispatchers.Unconfined)(7).first()
        // totalProgress is checked as a whole-number percentage.
        assertEquals(50, (loaded as Result.Success).data.totalProgress)
    }

    @Test
    fun aBookWithoutABookmarkIsAtItsStart() = runBlocking {
        val loaded = LoadBookmarkWithProgressUseCase(bookmarks, BookmarkMapper(), contents, Dispatchers.Unconfined)(7).first()
        // No bookmark and no chapters exist in this test, and the expected progress is 0 rather
        // than an error.
        assertEquals(0, (loaded as Result.Success).data.totalProgress)
    }
}
