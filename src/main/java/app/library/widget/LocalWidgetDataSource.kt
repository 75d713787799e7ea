package app.library.widget

import com.solranex.model.db.LibrarySQL
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import de.b_2
import de.q_2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Named
class LocalWidgetDataSource
@Inject constructor(
    private val libraryDao: LibrarySQL
) : WidgetDataSource {

    // Widgets come only from the remote source.
    override fun getWidget(type: String, id: String, genreId: String?): q_2<Widget> {
        throw UnsupportedOperationException()
    }

    override fun getRecommended(): q_2<List<LibraryCell>> =
        q_2.p {
            // Hidden books are dropped on read, so stored hidden entries never reach callers.
            libraryDao.getLibraryFromDBByType(LibInfo.RECOMMENDED, null).toList().filter { !it.book.isHidden }
        }

    override fun getLastViewed(): q_2<List<LibraryCell>> =
        q_2.p {
            // Hidden books are not filtered here; WidgetRepository removes them before saving.
            libraryDao.getLibraryFromDBByType(LibInfo.LAST_VIEWED, 10)
        }

    override fun saveLastViewed(libraryCells: List<LibraryCell>): q_2<List<LibraryCell>> =
        b_2.j {
            // The old entries are removed first, so the stored list is replaced rather than
            // merged.
            libraryDao.removeLastViewedLibraryCells()
            libraryDao.saveLastViewedLibraryCells(libraryCells)
        }.u(libraryCells)

    override fun saveRecommended(libraryCells: List<LibraryCell>): q_2<List<LibraryCell>> =
        b_2.j {
            libraryDao.removeRecommendedLibraryCells()
            libraryCells.forEach { libraryDao.saveRecommendedLibraryCell(it) }
        }.u(libraryCells)
}
