package com.solranex.shared.domain.bookmarks

import app.bookmarks.BookmarksDataSource
import com.solranex.domain.BaseUseCase
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SaveBookmark @Inject constructor(
    @param:Named private val bookmarksDataSource: BookmarksDataSource
) : BaseUseCase<SaveBookmarkParameters, Completable>() {

    /**
     * A failure from saving is printed through printStackTrace in the lambda given to doOnError.
     */
    override fun execute(parameters: SaveBookmarkParameters): Completable =
        bookmarksDataSource.saveBookmark(parameters.bookmark).ignoreElement().doOnError { throwable ->
 throwable.printStackTrace() }


}
