/*
 * Keeps recommended and last-viewed library cells in the library database, with list type -2 for
 * recommended and -3 for last viewed. Saves replace the whole stored list and then emit the given
 * cells. Reads run the query when subscribed. Fetching a widget is not supported here.
 */
package com.solranex.shared.data.widgets

import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Named
@Singleton
class WidgetsLocalDataSource @Inject constructor(
    private val libraryDao: LibrarySQL
) : WidgetsDataSource {

    override fun getWidget(type: String, id: String, genre: String?): Single<Widget> {
        throw UnsupportedOperationException()
    }

    override fun saveRecommendedCells(cells: List<LibraryCell>): Single<List<LibraryCell>> {
        // The stored recommended cells are removed before any insert, so the new list replaces the
        // old one. Cells are inserted one at a time in list order.
        return Completable.fromAction {
            libraryDao.removeRecommendedLibraryCells()
            cells.forEach {
                libraryDao.saveRecommendedLibraryCell(it)
            }
        }.toSingleDefault(cells)
    }

    override fun getRecommendedCells(): Single<List<LibraryCell>> {
        return Single.fromCallable {
            // -2 is the recommended list type
            libraryDao.getLibraryFromDBByType(-2, null).distinct().filterNot { it.book.isHidden }
        }
    }

    override fun getLastViewedCells(): Single<List<LibraryCell>> {
        return Single.fromCallable {
            // -3 is the last viewed list type
            libraryDao.getLibraryFromDBByType(-3, 10)
        }
    }

    override fun saveLastViewedCells(cells: List<LibraryCell>): Single<List<LibraryCell>> {
        return Completable.fromAction {
            // The old last-viewed list is removed first, and the new cells are then saved in one
            // bulk call.
            libraryDao.removeLastViewedLibraryCells()
            libraryDao.saveLastViewedLibraryCells(cells)
        }.toSingleDefault(cells)
    }

}
