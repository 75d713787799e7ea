/*
 * Shared contract for bookmark stores: saves and reads return Singles, while clearing returns Unit
 * directly.
 */
package app.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Single

interface BookmarksDataSource {
  fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>>

  fun clearBookmarks(): Unit

  fun saveBookmark(bookmark: Bookmark): Single<Bookmark>

  fun getBookmarks(): Single<List<Bookmark>>
}
