/*
 * Builds WidgetRepository from a RemoteWidgetDataSource over Api and the in-memory Local store.
 * The tests check which server endpoint each widget type and argument set reaches, how book
 * numbers come through, and how recommended library cells move between the server, memory and the
 * local store. Before each test the Rx io scheduler is replaced by the trampoline, so Singles
 * complete on the calling thread, and the plugins are reset afterwards. GetWidget's result is read
 * from observe() after the main looper is idled.
 */
package com.solranex.shared.domain.widgets

import android.os.Looper
import app.library.widget.RemoteWidgetDataSource
import app.library.widget.WidgetDataSource
import app.library.widget.WidgetRepository
import app.state.Result
import com.solranex.model.dto.Book
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import com.solranex.model.widget.WidgetBook
import com.solranex.shared.data.widgets.WidgetsApi
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A widget's books and the recommended library cells, as the widgets screen and the library
 * synchronization load them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetsDataTest {

    /** The widgets server, answering from the widgets it was given. */
    private class Api(private val widget: Widget, var recommended: List<Book> = emptyList()) : WidgetsApi {
        /**
         * Logs each endpoint call with its arguments, in order.
         */
        val requests = mutableListOf<String>()
        /**
         * Last-viewed widgets are not used by these tests, and any call throws.
         */
        override fun getLastViewedBooks(): Single<com.solranex.model.dto.Widget> = throw UnsupportedOperationException()
        override fun getRecommendedLibraryCellIds(): Single<MutableList<Book>> =
            Single.fromCallable { requests += "recommended"; recommended.toMutableList() }
        override fun getWidgetWithTypeAndBookIdQuery(type: String, bookId: String) =
            Single.just(widget.copy(books = widget.books.map { it.copy() })).also { requests += "query $type $bookId" }
        override fun getWidgetWithTypeAndGenreIdExceptBookId(type: String, genreId: String, exceptBookId: String) =
            Single.just(widget.copy(books = widget.books.map { it.copy() })).also { requests += "genre $type $genreId $exceptBookId" }
        override fun getWidgetWithTypeAndBookId(type: String, bookId: String) =
            Single.just(widget.copy(books = widget.books.map { it.copy() })).also { requests += "path $type $bookId" }
    }

    /** The local store of library cells. */
    private class Local(var recommended: List<LibraryCell> = emptyList()) : WidgetDataSource {
        /**
         * Throws, so widgets come only from the remote source.
         */
        override fun getWidget(type: String, id: String, genreId: String?): Single<Widget> = throw UnsupportedOperationException()
        override fun getRecommended(): Single<List<LibraryCell>> = Single.fromCallable { recommended }
        override fun saveRecommended(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> =
            Single.fromCallable { recommended = libraryCells; libraryCells }
        override fun getLastViewed(): Single<List<LibraryCell>> = Single.just(emptyList())
        override fun saveLastViewed(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> = Single.just(libraryCells)
    }

    /**
     * A Book with only its id set.
     */
    private fun book(id: Int) = Book().apply { setId(id) }
    /**
     * Builds a cell marked RECOMMENDED around a book with the given id.
     */
    private fun cell(id: Int) = LibraryCell(LibInfo(0L, 0, LibInfo.RECOMMENDED), book(id))

    @Before
    fun runRxInPlace() {
        // Every io-scheduled Rx step now runs immediately on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aWidgetsBooksAreLoadedWithTheRequestedTypeAndOnlyCycleBooksKeepTheirNumbers() {
        val books = listOf(WidgetBook("1", "One", "c1", 1), WidgetBook("2", "Two", "c2", 2))
        val api = Api(Widget(type = null, title = "T", description = "D", books = books))
        val getWidget = GetWidget(WidgetRepository(RemoteWidgetDataSource(api), Local()))

        // READ_WITH_BOOK with book 5 and genre 9 is expected to reach the query endpoint with only
        // the book id.
        getWidget.execute(GetWidgetParameters(Widget.READ_WITH_BOOK, "5", "9"))
        shadowOf(Looper.getMainLooper()).idle()
        val other = (getWidget.observe().value as Result.Success).data.widget
        getWidget.execute(GetWidgetParameters(Widget.BOOK_SERIES, "5", null))
        shadowOf(Looper.getMainLooper()).idle()
        val series = (getWidget.observe().value as Result.Success).data.widget

        // The server's widget has a null type, and the result carries the requested type instead.
        assertEquals(Widget.READ_WITH_BOOK, other.type)
        // Numbers 1 and 2 become 0 for READ_WITH_BOOK, while BOOK_SERIES keeps them.
        assertEquals(listOf(0, 0), other.books.map { it.number })
        assertEquals(listOf(1, 2), series.books.map { it.number })
        // Genre 9 is not sent for read-with-book, and BOOK_SERIES is requested as cycle-books
        // through the path endpoint.
        assertEquals(listOf("query read-with-book 5", "path cycle-books 5"), api.requests)
    }

    @Test
    fun liveRatingsOfAGenreLeaveTheGivenBookOut() {
        val api = Api(Widget(title = "T", description = "D"))
        val remote = RemoteWidgetDataSource(api)

        // With genre 9, the genre endpoint is called excluding book 5; without a genre, the path
        // endpoint is used.
        remote.getWidget(Widget.RATING_LIVE, "5", "9").blockingGet()
        remote.getWidget(Widget.RATING_LIVE, "5", null).blockingGet()

        assertEquals(listOf("genre rating-live 9 5", "path rating-live 5"), api.requests)
    }

    @Test
    fun recommendedCellsAreStoredAndServedFromMemoryUntilInvalidated() {
        val api = Api(Widget(title = "T", description = "D"), listOf(book(1), book(2)))
        val local = Local(recommended = listOf(cell(3)))
        val repository = WidgetRepository(RemoteWidgetDataSource(api), local)

        // The server's cells 1 and 2 are returned in place of stored cell 3 and are saved to the
        // local store.
        assertEquals(listOf(1, 2), repository.getRecommended().blockingGet().map { it.book.id })
        assertEquals(listOf(1, 2), local.recommended.map { it.book.id })

        api.recommended = listOf(book(4))
        // The server now offers book 4, but the answer still comes from memory and the request log
        // shows a single call.
        assertEquals(listOf(1, 2), repository.getRecommended().blockingGet().map { it.book.id })
        assertEquals(listOf("recommended"), api.requests)

        // invalidate drops the in-memory list, so the next call goes back to the server and saves
        // book 4.
        repository.invalidate()
        assertEquals(listOf(4), repository.getRecommended().blockingGet().map { it.book.id })
        assertEquals(listOf(4), local.recommended.map { it.book.id })
    }

    @Test
    fun anEmptyServerListLeavesTheStoredCellsToServe() {
        val api = Api(Widget(title = "T", description = "D"), recommended = emptyList())
        val local = Local(recommended = listOf(cell(3)))
        val repository = WidgetRepository(RemoteWidgetDataSource(api), local)

        // An empty server answer leaves stored cell 3 in place and serves it.
        assertEquals(listOf(3), repository.getRecommended().blockingGet().map { it.book.id })
        assertEquals(listOf(3), local.recommended.map { it.book.id })
    }
}
