package app.library.widget

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import de.q_2

/**
 * Shared by the remote and local sources; each one throws UnsupportedOperationException for
 * operations it does not support.
 */
interface WidgetDataSource {

    fun getWidget(type: String, id: String, genreId: String?): q_2<Widget>

    fun getRecommended(): q_2<List<LibraryCell>>

    fun saveRecommended(libraryCells: List<LibraryCell>): q_2<List<LibraryCell>>

    fun getLastViewed(): q_2<List<LibraryCell>>

    fun saveLastViewed(libraryCells: List<LibraryCell>): q_2<List<LibraryCell>>
}
