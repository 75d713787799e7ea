/*
 * Checks the data sources and repositories over an in-memory Room Database and a Retrofit API,
 * using the mappers each one is given. A book makes a round trip through BooksDaoDataSource and
 * then BookMapper into the domain Book. Chapters make a round trip through ContentsDaoDataSource.
 * The combined rented-books repository is driven by an OkHttp interceptor that answers every
 * request with a mutable code and body, so one test can move from success to failure.
 */
package com.solranex.data.features

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mapper.BookMapper
import app.mapper.ContentsLocalSource
import app.mapper.LanguageMapper
import com.bumptech.glide.Glide
import com.solranex.data.api.features.rent.RentedBooksApi
import com.solranex.data.database.Database
import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.books.BooksDaoDataSource
import com.solranex.data.features.contents.ContentsDaoDataSource
import com.solranex.data.features.contents.TextMetadataEntity
import com.solranex.data.features.rent.rentedbooks.ApiRentedBooksRepository
import com.solranex.data.features.rent.rentedbooks.DaoRentedBooksRepository
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository
import com.solranex.model.books.Book
import com.solranex.util.GlideImageLoader
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import rentals.RentedBooksDataSource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data sources over the Room tables and the API, through the mappers AppModule hands them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourcesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Built positionally. The later assertions rely on the cover path, the created-at seconds, the
     * "novel" type and the publisher's name and its last string.
     */
    private val book = BookEntity(
        5, "Title", "/book/5", 1, "Author", null, 3, 2, "Co", null, 1, "novel",
        listOf(BookEntity.Genre(3, "Fantasy", 1)), listOf(BookEntity.Tag(4, "magic")),
        "/covers/5.jpg", 9.99, true, "/trailer", "About", true, 10, false, 20, 3, 40, 2, 5, 1, false,
        80000, "fulltext", false, "USD", "s1", 2, 7, true, 1_600_000_000L, 1_600_000_100L, null,
        BookEntity.Publisher(9, "House", null, "A, B"), "en", true, true,
        BookEntity.SoldTemporaryAccess("2024-03-01 18:30:00", "2024-03-31 18:30:00")
    )

    @Test
    fun bookKeptOnTheDeviceComesBackWhole() {
        // The image loader gets a base URL, which the mapper uses to turn relative cover paths
        // into full URLs.
        val mapper = BookMapper(
            LanguageMapper(),
            GlideImageLoader("https://books.example/", Glide.with(context), Dispatchers.Unconfined, null)
        )
        val books = BooksDaoDataSource(db.booksDao, mapper)
        books.saveBook(book)
        books.setBookLiked(5, true)

        val stored = books.getBook(5)!!
        // Equality with a copy where only liked differs shows every other field survives storage,
        // including genres, tags, publisher and temporary access.
        assertEquals(book.copy(liked = true), stored)
        val model = mapper.toBook(stored)
        // The relative path /covers/5.jpg is joined to the loader's base URL.
        assertEquals("https://books.example/covers/5.jpg", model.coverUrl)
        assertEquals(Instant.ofEpochSecond(1_600_000_000L), model.createdAt)
        assertEquals(Book.Type.NOVEL, model.type)
        // The authors string joins the publisher's name "House" with its last field "A, B" using
        // ", ".
        assertEquals("House, A, B", model.authors)
    }

    @Test
    fun tableOfContentsIsStoredAsActiveChapters() {
        val contents = ContentsDaoDataSource(db.contentsDao, ContentsLocalSource())
        val chapter = TextMetadataEntity(11, 5, "One", 1, 4, 8000, false, true, 100L, 200L)
        val second = chapter.copy(id = 12, title = "Two", index = 2)
        // The third chapter belongs to book 6, so the read for book 5 must filter it out and the
        // access change below must leave it alone.
        contents.saveContents(listOf(chapter, second, second.copy(id = 13, bookId = 6)))
        // Only book 5's two chapters come back, each read with isActive true; they are sorted by
        // index because the read order isn't asserted.
        assertEquals(listOf(chapter.copy(isActive = true), second.copy(isActive = true)), contents.getContents(5).sortedBy { it.index })

        // access is granted or taken for the whole book
        contents.setAccess(5, false)
        // Taking access for book 5 clears it on both of its chapters.
        assertEquals(listOf(false, false), contents.getContents(5).map { it.hasAccess })
        // Book 6 is untouched and keeps its access.
        assertEquals(listOf(true), contents.getContents(6).map { it.hasAccess })
    }

    @Test
    fun rentedBooksRefreshReplacesTheStoredOnesAndAFailureKeepsThem() {
        // These are vars because the interceptor reads the current code and body on every call, so
        // the test can switch to a failure later.
        var answer = """[{"tmp_access_sold":{"id":1,"user_id":2,"book_id":5,"date_start":"2024-03-01 18:30:00",
            |"date_end":"2024-03-31 18:30:00"},"book":{"id":5,"title":"Title","cover":"/c.jpg","lang":"en"}}]""".trimMargin()
        var code = 200
        // Answers every request locally, without network; the message stays "OK" even when the
        // code is 500.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }
        val api = Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(RentedBooksApi::class.java)
        val mapper = RentedBooksDataSource()
        // The API and DAO repositories share one mapper, and the combined repository chooses
        // between them.
        val rented = CombinedRentedBooksRepository(ApiRentedBooksRepository(api, mapper), DaoRentedBooksRepository(db.rentedBooksDao, mapper))

        // Without forceUpdate the result comes from the empty table, even though the server would
        // return book 5.
        assertTrue(rented.getRentedBooks().isEmpty())
        // A forced refresh fetches book 5 from the API and stores it, so later plain reads see it.
        val refreshed = rented.getRentedBooks(forceUpdate = true)
        assertEquals(listOf(5), refreshed.map { it.bookId })
        assertEquals("2024-03-31 18:30:00", refreshed.single().endingAt)

        code = 500
        answer = "{}"
        // With code 500 the forced refresh throws; runCatching catches it so the stored rows can
        // be checked.
        val failed = runCatching { rented.getRentedBooks(forceUpdate = true) }
        assertFalse(failed.isSuccess)
        // The failed refresh leaves the stored list exactly as the last successful one wrote it.
        assertEquals(refreshed, rented.getRentedBooks())
    }
}
