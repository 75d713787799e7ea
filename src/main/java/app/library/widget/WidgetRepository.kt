/*
 * Keeps recommended cells in an in-memory map keyed by book id, refilled from the remote source
 * with the local store as a fallback. It also copies last-viewed books from the remote source into
 * local storage. Calling invalidate marks the cache stale, so the next getRecommended goes to the
 * network and replaces both the cache and the stored list.
 */
package app.library.widget

import com.solranex.model.dto.LibraryCell
import com.solranex.model.widget.Widget
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

@Named
class WidgetRepository @Inject constructor(
    @Named private val widgetsRemoteDataSource: WidgetDataSource,
    @Named private val widgetsLocalDataSource: WidgetDataSource
) {
    private var cache: MutableMap<Int, LibraryCell>? = null

    private var stale: Boolean = false

    fun fetchRemoteRecommended(): Single<List<LibraryCell>> =
        widgetsRemoteDataSource.getRecommended()
            .flatMap {
                // While not stale, an empty remote list is passed on unsaved, so stored data
                // survives for the fallback. When stale, the list is saved even if it is empty,
                // which clears the local list.
                if (it.isEmpty() && !stale) Single.just(it) else widgetsLocalDataSource.saveRecommended(it)
            }
            .doOnSuccess { list ->
                if (stale) cache?.clear()
                list.forEach { cache?.put(it.book.id, it) }
                stale = false
            }

    private fun loadLocalIntoCache(): Single<List<LibraryCell>> =
        widgetsLocalDataSource.getRecommended()
            .doOnSuccess { localArticles ->
                localArticles.forEach { cache?.put(it.book.id, it) }
            }

    private fun fetchRemoteLastViewed(): Single<List<LibraryCell>> =
        widgetsRemoteDataSource.getLastViewed()
            .doOnError { e -> Timber.e(e) }

    fun getRecommended(): Single<List<LibraryCell>> {
        if (!stale && !cache.isNullOrEmpty()) {
            return Single.fromCallable { cache?.values?.toList() }
        }
        if (cache == null) cache = mutableMapOf()
        var source = fetchRemoteRecommended()
        // Remote runs first, and the local store is read only if remote emits an empty list. If
        // both are empty, firstOrError fails with NoSuchElementException, and a remote error is
        // not replaced by local data.
        if (!stale) {
            // Prefer the remote list and fall back to the stored one when it is empty
            source = Single
                .concat(source, loadLocalIntoCache())
                .filter { data -> data.isNotEmpty() }
                .firstOrError()
        }
        return source
    }

    fun getWidget(type: String, id: String, genreId: String?): Single<Widget> {
        return widgetsRemoteDataSource.getWidget(type, id, genreId)
    }

    fun saveLastViewed(): Completable {
        return fetchRemoteLastViewed()
            .flatMap {
                widgetsLocalDataSource.saveLastViewed(it.filter { el -> !el.book.isHidden })
            }
            .ignoreElement()

    }

    fun invalidate() {
        stale = true
    }
}
