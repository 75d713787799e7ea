/*
 * Combines three bookmark sources. Reads come from the remote source and are copied into the local
 * one. Writes go to the local source first and then to the remote source, and a remote failure
 * falls back to the delayed source. Once the local write succeeds, a save always emits the
 * caller's bookmark.
 */
package app.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BookmarksRepository @Inject constructor(
    private val bookmarksRemoteDataSource: BookmarksDataSource,
    private val bookmarksLocalDataSource: BookmarksDataSource,
    private val bookmarksDelayedDataSource: BookmarksDataSource,
) : BookmarksDataSource {
  private var cache : MutableMap<Int, Bookmark>? = null
  private var cleared : Boolean = false

  /**
   * Emits what the local save returns rather than the raw remote list; a failure in either step
   * fails the whole Single.
   */
  private fun loadBookmarks(): Single<List<Bookmark>> {
    return bookmarksRemoteDataSource.getBookmarks().flatMap { list ->
      saveBookmarksLocally(list)
    }.doOnSuccess { list ->
      cacheBookmarks(list)
    }
  }

  private fun saveBookmarksLocally(list: List<Bookmark>): SingleSource<List<Bookmark>> = bookmarksLocalDataSource.saveBookmarks(list)

  private fun cacheBookmarks(list: List<Bookmark>) {
    for (bookmark in list) {
      cache?.put(bookmark.bookId, bookmark)
    }
  }

  // A failed remote save still yields the bookmark.
  private fun syncBookmark(bookmark: Bookmark, localBookmark: Bookmark): SingleSource<Bookmark> = saveBookmarkRemotely(bookmark).onErrorReturn { e -> returnBookmarkOnError(bookmark, e) }

  private fun saveBookmarkInLocal(bookmark: Bookmark): Single<Bookmark> = bookmarksLocalDataSource.saveBookmark(bookmark)

  // Falls back to the delayed source when the remote save fails.
  private fun saveBookmarkRemotely(bookmark: Bookmark): Single<Bookmark> {
    // The remote error is passed on but never read; if the delayed save also fails, its error
    // reaches syncBookmark, which turns it back into the bookmark.
    return bookmarksRemoteDataSource.saveBookmark(bookmark).onErrorResumeNext { throwable -> saveBookmarkDelayed(bookmark, throwable)
    }
  }

  private fun saveBookmarkDelayed(bookmark: Bookmark, throwable: Throwable): SingleSource<Bookmark> = bookmarksDelayedDataSource.saveBookmark(bookmark)

  override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
    // Throws when called, before any Single exists to subscribe to.
    throw UnsupportedOperationException()
  }

  override fun clearBookmarks() {
    // Only sets the flag; no data source has clearBookmarks called on it.
    cleared = true
  }

  /**
   * Example: the local write succeeds, the remote write fails and the delayed write succeeds, so
   * the input bookmark is emitted. If the local write fails, the Single errors and no remote call
   * is made.
   */
  override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
    return saveBookmarkInLocal(bookmark).flatMap { savedBookmark ->
      syncBookmark(bookmark, savedBookmark)
    }
  }

  override fun getBookmarks(): Single<List<Bookmark>> {
    return loadBookmarks()
  }

  /**
   * Ignores the error and returns the bookmark unchanged, so a caller sees the same value after
   * remote success and after failure.
   */
  private fun returnBookmarkOnError(bookmark: Bookmark, throwable: Throwable): Bookmark {
    return bookmark
  }
}
