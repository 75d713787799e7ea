package app.library.widget

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import de.b_2
import de.q_2
import javax.inject.Inject
import javax.inject.Named

@Named
class WidgetRepository @Inject constructor(
    @Named private val widgetsRemoteDataSource: WidgetDataSource,
    @Named private val widgetsLocalDataSource: WidgetDataSource
) {
    /**
     * The map is keyed by book id, so a repeated book keeps only its last cell. Null means
     * getRecommended() has not run yet.
     */
    private var cache: MutableMap<Int, LibraryCell>? = null

    /**
     * Set only by invalidate(). A stale read ignores the cache and skips the stored fallback.
     */
    private var stale: Boolean = false

    fun fetchRemoteRecommended(): q_2<List<LibraryCell>> =
        widgetsRemoteDataSource.getRecommended()
            .m {
                widgetsLocalDataSource.saveRecommended(it)
            }
            .j { list ->
                list.forEach { cache?.put(it.book.id, it) }
                stale = false
            }

    private fun loadLocalIntoCache(): q_2<List<LibraryCell>> =
        widgetsLocalDataSource.getRecommended()
            .j { localArticles ->
                localArticles.forEach { cache?.put(it.book.id, it) }
            }

    private fun fetchRemoteLastViewed(): q_2<List<LibraryCell>> =
        widgetsRemoteDataSource.getLastViewed()
            .i { e -> timber.log.Timber.e(e) }

    fun getRecommended(): q_2<List<LibraryCell>> {
        if (!stale && cache != null) {
            return q_2.p { cache?.values?.toList() }
        }
        // The map must exist before the sources below run, because they fill it through safe
        // calls.
        if (cache == null) cache = mutableMapOf()
        var source = fetchRemoteRecommended()
        // After invalidate(), only the remote list is used.
        if (!stale) {
            // Prefer the remote list and fall back to the stored one when it is empty
            source = q_2
                .c(source, loadLocalIntoCache())
                .e { data -> data.isNotEmpty() }
                .f()
        }
        return source
    }

    fun getWidget(type: String, id: String, genreId: String?): q_2<Widget> {
        return widgetsRemoteDataSource.getWidget(type, id, genreId)
    }

    fun saveLastViewed(): b_2 {
        return fetchRemoteLastViewed()
            .m {
                // Hidden books are removed before saving because the local getLastViewed does not
                // filter them.
                widgetsLocalDataSource.saveLastViewed(it.filter { el -> !el.book.isHidden })
            }
            .q()
    }

    fun invalidate() {
        stale = true
    }
}
