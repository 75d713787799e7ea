package app.bookmarks

import com.solranex.model.dto.Bookmark
import rx.RxSingle

/**
 * Not every implementation supports every method, and unsupported ones throw
 * UnsupportedOperationException.
 */
interface BookmarksDataSource {
  fun saveBookmarks(bookmarks: List<Bookmark>): RxSingle<List<Bookmark>>

  fun clearBookmarks(): Unit

  fun saveBookmark(bookmark: Bookmark): RxSingle<Bookmark>

  fun getBookmarks(): RxSingle<List<Bookmark>>
}
