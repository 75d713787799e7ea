/*
 * Contract implemented by RemoteWidgetDataSource and LocalWidgetDataSource. WidgetRepository takes
 * one of each and routes reads and writes between them.
 */
package app.library.widget

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Single

interface WidgetDataSource {

    fun getWidget(type: String, id: String, genreId: String?): Single<Widget>

    fun getRecommended(): Single<List<LibraryCell>>

    fun saveRecommended(libraryCells: List<LibraryCell>): Single<List<LibraryCell>>

    fun getLastViewed(): Single<List<LibraryCell>>

    fun saveLastViewed(libraryCells: List<LibraryCell>): Single<List<LibraryCell>>
}
