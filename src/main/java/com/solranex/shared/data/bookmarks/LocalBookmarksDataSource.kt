/*
 * Writes bookmarks into BookmarksSQL, keeping server-provided lists apart from single user edits,
 * and does not support reading or clearing.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.db.BookmarksSQL
import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import javax.inject.Inject

class LocalBookmarksDataSource @Inject constructor(private val bookmarksDao: BookmarksSQL) : BookmarksDataSource {

    override fun getBookmarks(): Single<List<Bookmark>> {
        throw UnsupportedOperationException()
    }

    override fun saveBookmarks(bookmarks: List<Bookmark>): Single<List<Bookmark>> {
        // The DAO call runs on subscription, not when saveBookmarks is called, and the Single
        // emits whatever newBookMarksByServer returns.
        return Single.create(SingleOnSubscribe {
            it.onSuccess(bookmarksDao.newBookMarksByServer(bookmarks))
        })
    }

    override fun saveBookmark(bookmark: Bookmark): Single<Bookmark> {
        // Emits the input bookmark once the DAO write finishes, and an exception from the DAO
        // becomes the error signal instead.
        return Completable.fromAction {
            bookmarksDao.newBookmarkByUser(bookmark)
        }.toSingleDefault(bookmark)
    }

    override fun clearBookmarks() {
        throw UnsupportedOperationException()
    }

}
