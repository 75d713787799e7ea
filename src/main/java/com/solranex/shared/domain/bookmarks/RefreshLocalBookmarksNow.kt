/*
 * Clears the injected bookmarks source, then re-reads it and emits how many bookmarks it now
 * holds.
 */
package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import io.reactivex.Single
import kotlin.Unit
import javax.inject.Inject
import javax.inject.Named

class RefreshLocalBookmarksNow @Inject constructor(
    @param:Named private val bookmarksDataSource: BookmarksDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        // The clear runs as soon as execute is called, before the returned Single is subscribed.
        bookmarksDataSource.clearBookmarks()
        return bookmarksDataSource.getBookmarks().map { it.size }
    }

}
