/*
 * Fetches widgets, recommended books and last-viewed books from WidgetsApi, and wraps each book
 * list as LibraryCell values tagged with the list they belong to. The save methods throw when
 * called.
 */
package app.library.widget

import com.solranex.model.dto.Book
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import com.solranex.shared.data.widgets.WidgetsApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class RemoteWidgetDataSource
@Inject constructor(
    private val widgetsApi: WidgetsApi
) : WidgetDataSource {

    override fun getWidget(type: String, id: String, genreId: String?): Single<Widget> =
        when {
            type == "read-with-book" -> widgetsApi.getWidgetWithTypeAndBookIdQuery(type, id)
            type == "rating-live" && genreId != null -> widgetsApi.getWidgetWithTypeAndGenreIdExceptBookId(type, genreId, id)
            else -> widgetsApi.getWidgetWithTypeAndBookId(type, id)
        }

    // Each book gets a LibInfo with zero in its first two fields and RECOMMENDED as its type, so
    // the output keeps the input's order and count.
    private fun mapBooksToRecommended(books: List<Book>): List<LibraryCell> =
        books.map { item ->
            LibraryCell(LibInfo(0L, 0, LibInfo.RECOMMENDED), item)
        }

    private fun mapBooksToLastViewed(books: List<Book>): List<LibraryCell> =
        books.map { item ->
            LibraryCell(LibInfo(0L, 0, LibInfo.LAST_VIEWED), item)
        }

    override fun getRecommended(): Single<List<LibraryCell>> =
        widgetsApi.getRecommendedLibraryCellIds()
            .map(::mapBooksToRecommended)

    override fun getLastViewed(): Single<List<LibraryCell>> =
        widgetsApi.getLastViewedBooks()
            .map { mapBooksToLastViewed(it.books) }

    override fun saveRecommended(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> =
        throw UnsupportedOperationException()

    override fun saveLastViewed(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> =
        throw UnsupportedOperationException()
}
