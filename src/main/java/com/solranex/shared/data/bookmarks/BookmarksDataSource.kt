/*
 * Common contract for bookmark stores, where reads and saves return RxJava Singles while
 * clearBookmarks runs synchronously and returns nothing.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Single

interface BookmarksDataSource {

    fun getBookmarks(): Single<List<Bookmark>>
    fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>>
    fun saveBookmark(bookmark: Bookmark): Single<Bookmark>
    fun clearBookmarks()
}
