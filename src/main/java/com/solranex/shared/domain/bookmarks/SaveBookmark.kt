package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import de.b_2
import javax.inject.Inject
import javax.inject.Named

class SaveBookmark @Inject constructor(
    @param:Named private val bookmarksDataSource: BookmarksDataSource
) : BaseUseCase<SaveBookmarkParameters, b_2>() {

    /**
     * A failure from saving is printed through printStackTrace in the lambda given to g.
     */
    override fun execute(parameters: SaveBookmarkParameters): b_2 =
        bookmarksDataSource.saveBookmark(parameters.bookmark).q().g { throwable -> throwable.printStackTrace() }


}
