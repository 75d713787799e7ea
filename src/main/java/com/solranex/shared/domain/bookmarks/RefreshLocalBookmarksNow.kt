package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import com.solranex.shared.data.prefs.PreferenceStorage
import de.q_2
import ef.t_2
import javax.inject.Inject
import javax.inject.Named

class RefreshLocalBookmarksNow @Inject constructor(
    @param:Named private val bookmarksDataSource: BookmarksDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<t_2, q_2<Int>>() {

    /**
     * Clearing runs first, so getBookmarks is only called once the local store has been emptied.
     * The lambda reduces the list to its size.
     */
    override fun execute(parameters: t_2): q_2<Int> {
        bookmarksDataSource.clearBookmarks()
        return bookmarksDataSource.getBookmarks().s { it.size }
    }

}
