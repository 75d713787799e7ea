/*
 * Fetches widgets and library book lists from the widgets API. Book lists are wrapped as
 * LibraryCell objects tagged with the same list types (-2 recommended, -3 last viewed) that the
 * local source reads and writes, so fetched cells can be saved there. The save operations are not
 * supported here.
 */
package com.solranex.shared.data.widgets

import com.solranex.model.dto.Book
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

@Named
class WidgetsRemoteDataSource @Inject constructor(
    private val widgetsApi: WidgetsApi
) : WidgetsDataSource {

    override fun saveRecommendedCells(cells: List<LibraryCell>): Single<List<LibraryCell>> {
        throw UnsupportedOperationException()
    }

    override fun getRecommendedCells(): Single<List<LibraryCell>> {
        // The response is a list of books, each turned into a recommended cell.
        return widgetsApi.getRecommendedLibraryCellIds().map { wrapAsRecommended(it) }
    }

    override fun saveLastViewedCells(cells: List<LibraryCell>): Single<List<LibraryCell>> {
        throw UnsupportedOperationException()
    }

    override fun getLastViewedCells(): Single<List<LibraryCell>> {
        // Only the response's books list is used, with each book wrapped as a last-viewed cell.
        return widgetsApi.getLastViewedBooks().map { wrapAsLastViewed(it.books) }
    }

    /**
     * The endpoint is chosen by type. "read-with-book" sends the id through the query endpoint.
     * "rating-live" with a genre sends the genre and the id. Anything else, including
     * "rating-live" with a null genre, uses the type-and-book-id endpoint.
     */
    override fun getWidget(type: String, id: String, genre: String?): Single<Widget> {
        return if (type == "read-with-book") {
            widgetsApi.getWidgetWithTypeAndBookIdQuery(type, id)
        } else if (type == "rating-live" && genre != null) {
            widgetsApi.getWidgetWithTypeAndGenreIdExceptBookId(type, genre, id)
        } else {
            widgetsApi.getWidgetWithTypeAndBookId(type, id)
        }
    }

    private fun wrapAsLastViewed(books: List<Book>): List<LibraryCell> {
        return books.map { book ->
            // -3 is the last viewed list type
            LibraryCell(LibInfo(0L, 0, -3), book)
        }
    }

    private fun wrapAsRecommended(books: List<Book>): List<LibraryCell> {
        return books.map { book ->
            // -2 is the recommended list type
            LibraryCell(LibInfo(0L, 0, -2), book)
        }
    }

}
