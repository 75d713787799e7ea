/*
 * Reads and writes the recommended and last-viewed library cells in the local database through
 * LibrarySQL. Each DAO call is wrapped in fromCallable or fromAction, so it runs only when the
 * returned stream is subscribed. Each save clears the stored set, writes the new one, then emits
 * the list it was given.
 */
package app.library.widget

import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Named
class LocalWidgetDataSource
@Inject constructor(
    private val libraryDao: LibrarySQL
) : WidgetDataSource {

    override fun getWidget(type: String, id: String, genreId: String?): Single<Widget> {
        // Thrown when the method is called, not when it is subscribed, so callers get the
        // exception directly rather than through onError.
        throw UnsupportedOperationException()
    }

    override fun getRecommended(): Single<List<LibraryCell>> =
        Single.fromCallable {
            // Hidden books are dropped when reading here, while last-viewed cells are filtered
            // before they are saved.
            libraryDao.getLibraryFromDBByType(LibInfo.RECOMMENDED, null).toList().filter { !it.book.isHidden }
        }

    override fun getLastViewed(): Single<List<LibraryCell>> =
        Single.fromCallable {
            libraryDao.getLibraryFromDBByType(LibInfo.LAST_VIEWED, 10)
        }

    override fun saveLastViewed(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> =
        Completable.fromAction {
            libraryDao.removeLastViewedLibraryCells()
            libraryDao.saveLastViewedLibraryCells(libraryCells)
        }.toSingleDefault(libraryCells)

    override fun saveRecommended(libraryCells: List<LibraryCell>): Single<List<LibraryCell>> =
        Completable.fromAction {
            libraryDao.removeRecommendedLibraryCells()
            libraryCells.forEach { libraryDao.saveRecommendedLibraryCell(it) }
        }.toSingleDefault(libraryCells)
}
