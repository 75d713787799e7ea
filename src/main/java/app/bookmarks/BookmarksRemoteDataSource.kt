/*
 * Sends bookmarks to the server API and reads them back from it. Each write emits its own input
 * once the API call completes, and clearing is not supported.
 */
package app.bookmarks

import com.solranex.model.dto.Bookmark
import com.solranex.shared.data.bookmarks.BookmarksApi
import io.reactivex.Single
import javax.inject.Inject

class BookmarksRemoteDataSource @Inject constructor(
    private val bookmarksApi: BookmarksApi,
) : BookmarksDataSource {
  override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
    // The list goes inside a map under the key bookmarks, and the Single emits the original list
    // rather than any server reply.
    return bookmarksApi.saveBookmarks(mapOf("bookmarks" to bookmarks)).toSingleDefault(bookmarks)
  }

  override fun clearBookmarks() {
    throw UnsupportedOperationException()
  }

  override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
    // Only bookId, chapterId, page and updatedAt are sent.
    return bookmarksApi.saveBookmark(bookmark.bookId, bookmark.chapterId, bookmark.page, bookmark.updatedAt).toSingleDefault(bookmark)
  }

  override fun getBookmarks(): Single<List<Bookmark>> {
    return bookmarksApi.getBookmarks()
  }
}
