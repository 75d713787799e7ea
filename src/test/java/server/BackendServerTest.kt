/*
 * Runs the app's Retrofit interfaces and its library-records data source against a local server
 * that BackendServer.start launches once for the class and whose base URL every request is built
 * on. All calls share one OkHttpClient, whose interceptor adds the token from the latest signIn as
 * user_token. Whoever signed in last is therefore the user of each later request. JUnit makes a
 * new instance for each test, so token starts null and a test that never signs in calls
 * anonymously.
 */
package server

import android.app.Application
import app.mapper.LibraryRecordMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solranex.data.api.features.BooksApi
import com.solranex.data.api.features.ContentsApi
import com.solranex.data.api.features.LibraryRecordsApi
import com.solranex.data.api.features.RepliesApi
import com.solranex.data.api.features.book.BookPurchasesApi
import com.solranex.data.features.libraryrecords.ApiLibraryRecordsDataSource
import com.solranex.model.api.ApiAuthInterfaceLit
import com.solranex.model.api.ApiBonusesInterfaceLit
import com.solranex.model.api.ApiCatalogInterfaceLit
import com.solranex.model.api.ApiNoticeInterfaceLit
import com.solranex.model.api.ApiWidgetInterfaceLit
import com.solranex.model.book.Book
import com.solranex.model.dto.Bonus
import com.solranex.model.dto.User
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook
import com.solranex.shared.data.books.json.BookAdapter
import com.solranex.shared.data.widgets.WidgetsApi
import com.solranex.shared.data.widgets.json.WidgetBookTypeAdapter
import com.solranex.shared.data.widgets.json.WidgetTypeAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.solranex.shared.data.books.BooksApi as SharedBooksApi

/**
 * The app's own Retrofit interfaces and data sources against the backend stand-in, one test a
 * job: sign-in, the main page, a book's details, the library, comments, and a purchase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServerTest {

    companion object {
        /**
         * Set in startServer before any test; Retrofit rejects a base URL without a trailing
         * slash, so base must end with one and each path given to retrofit() keeps its own, as
         * "v1/user/" does.
         */
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = BackendServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = BackendServer.stop()
    }

    /** The signed-in user's token, sent as user_token like the app's interceptors do. */
    private var token: String? = null

    /**
     * Also used by the raw call in nothingCanBeBought, so every request here carries the same
     * current token.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // With no token the URL is unchanged; after signIn each request gains user_token=<token>,
        // and a later signIn only changes the value added from then on.
        val url = token?.let { request.url.newBuilder().addQueryParameter("user_token", it).build() } ?: request.url
        chain.proceed(request.newBuilder().url(url).build())
    }.build()

    /**
     * A fresh Retrofit per call lets each interface have its own path prefix and Gson; converter
     * factories are tried in the order added, so scalars take plain strings before Gson takes the
     * rest.
     */
    private fun retrofit(path: String = "", gson: Gson = Gson()): Retrofit = Retrofit.Builder()
        .baseUrl(base + path)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /** Signs in as AuthApi does (GET v1/user/find-by-login) and keeps the token. */
    private fun signIn(login: String, password: String): User =
        retrofit("v1/user/", GsonBuilder().setLenient().create()).create(ApiAuthInterfaceLit::class.java)
            .get(login, password).blockingFirst().also { token = it.token }

    @Test
    fun signInChecksTheStoredPassword() {
        // The right password yields user 1 and a 32-character token, which signIn has already
        // stored.
        val user = signIn("mira@example.org", "lantern-7")
        assertEquals(1, user.id)
        assertEquals("Mira Holt", user.name)
        assertEquals(32, user.token.length)

        // A wrong password must come back as HTTP 404, which the Rx call adapter raises as
        // HttpException; runCatching keeps it so its code can be checked.
        val refused = runCatching { signIn("mira@example.org", "lantern-8") }.exceptionOrNull()
        assertEquals(404, (refused as HttpException).code())
    }

    @Test
    fun mainPageShowsWidgetsAndGenres() {
        val widgets = retrofit("v1/widget/").create(ApiWidgetInterfaceLit::class.java).showcase.blockingFirst()
        assertEquals("Editors' picks", widgets.first().name)
        assertEquals(listOf("The Quiet Orbit", "The Lantern Keeper", "Letters to the Lighthouse"),
            widgets.first().books.map { it.title })
        assertTrue(widgets.none { it.books.isEmpty() })

        val genres = retrofit().create(ApiCatalogInterfaceLit::class.java).genres.blockingFirst()
        assertEquals(listOf("Fantasy", "Mystery", "Romance", "Science fiction"),
            genres.filter { it.parentId == 0 }.map { it.name })

        // WidgetsApi's answer parses only with the Widget and WidgetBook type adapters; the series
        // widget for book "2" lists books "1" and "2".
        val series = retrofit(gson = GsonBuilder().registerTypeAdapter(Widget::class.java, WidgetTypeAdapter())
            .registerTypeAdapter(WidgetBook::class.java, WidgetBookTypeAdapter()).create())
            .create(WidgetsApi::class.java).getWidgetWithTypeAndBookId(Widget.BOOK_SERIES, "2").blockingGet()
        assertEquals(listOf("1", "2"), series.books.map { it.id })
    }

    @Test
    fun bookDetailsAndContentsLoad() {
        // execute runs synchronously, and Retrofit's body() is null for a non-2xx answer, so a
        // failed request stops the test at !!.
        val item = retrofit().create(BooksApi::class.java).getBook(1).execute().body()!!
        assertEquals("The Lantern Keeper", item.title)
        assertEquals("Elena Voss", item.authorName)
        assertEquals(listOf("Urban fantasy", "Fantasy"), item.genres.map { it.name })

        val book = retrofit(gson = GsonBuilder().registerTypeAdapter(Book::class.java, BookAdapter()).create())
            .create(SharedBooksApi::class.java).getBookDetails("1").blockingGet()
        assertEquals("Northwind Press", book.publisher?.title)
        assertEquals(base + "book/the-lantern-keeper-b1", book.url)

        val chapters = retrofit().create(ContentsApi::class.java).getContents(1).execute().body()!!
        // This test never signs in, so the contents are fetched anonymously: of four chapters only
        // the first two are open.
        assertEquals(listOf(true, true, false, false), chapters.map { it.hasAccess })
    }

    @Test
    fun aBookAddedToTheLibraryIsKept() {
        signIn("mira@example.org", "lantern-7")
        val library = ApiLibraryRecordsDataSource(retrofit().create(LibraryRecordsApi::class.java), LibraryRecordMapper())

        // Each step depends on the one before: the record is created with type 2, found among
        // type-2 records, moved to type 0, then deleted, after which the lookup gives null.
        assertEquals(2, library.createRecord(4, 2).type)
        assertEquals(listOf(4), library.getRecords(2).map { it.bookId })
        library.setLibraryRecordType(4, 0)
        assertEquals(0, library.getRecordWithBookId(4)!!.type)
        library.deleteRecordWithBookId(4)
        assertNull(library.getRecordWithBookId(4))
    }

    @Test
    fun aCommentIsPostedListedAndAnswered() {
        val replies = retrofit().create(RepliesApi::class.java)
        signIn("tomas@example.org", "harbour-3")
        val posted = replies.createReply(bookId = 5, contentLang = "en", createdAt = 0, replyText = "Who moved the chair?")
            .execute().body()!!
        val listed = replies.getRootReplies(5, 10).execute().body()!!
        assertEquals(posted.replyId, listed.first().replyId)
        assertEquals("Tomas Reyes", listed.first().userName)

        signIn("mira@example.org", "lantern-7")
        // Now signed in as Mira, this answers Tomas's comment by naming it as both parent and
        // thread; the root reply then carries her answer as recentReply.
        replies.createReply(bookId = 5, parentId = posted.replyId, threadId = posted.replyId, contentLang = "en",
            createdAt = 0, replyText = "The ghost did.").execute()
        assertEquals("The ghost did.", replies.getRootReplies(5, 10).execute().body()!!.first().recentReply?.content)

        // Switching back to Tomas lets his notices show Mira's reply first.
        signIn("tomas@example.org", "harbour-3")
        val notices = retrofit("v1/notices/").create(ApiNoticeInterfaceLit::class.java).get(10, null).blockingFirst()
        assertEquals("Mira Holt replied to your comment", notices.first().text)
    }

    @Test
    fun nothingCanBeBought() {
        signIn("tomas@example.org", "harbour-3")
        // A plain OkHttp call still passes through the shared interceptor, so the purchase page is
        // requested as Tomas.
        val page = client.newCall(Request.Builder().url(base + "android-buy/buy-book?book_id=3").build()).execute()
        assertTrue(page.body!!.string().contains("Payment refused"))

        // After the refused payment nothing is owned: book 3 is not purchased, the purchase list
        // is empty, its second chapter stays closed and the bonus request ends with ERROR.
        assertFalse(retrofit().create(BooksApi::class.java).isBookPurchased(3).execute().body()!!.purchased)
        assertEquals(emptyList<Int>(), retrofit().create(BookPurchasesApi::class.java).getPurchases().execute().body())
        assertEquals(false, retrofit().create(ContentsApi::class.java).getContents(3).execute().body()!![1].hasAccess)
        val bonus = retrofit("v1/").create(ApiBonusesInterfaceLit::class.java).receiveBonus("en_library_bonus").blockingFirst()
        assertEquals(Bonus.OnReceiveResultStatus.ERROR, bonus.status)
    }
}
