/*
 * Produces the cells currently in the library, each stamped with the update time of its book's
 * bookmark. The library stream is zipped with a single bookmark read, applyBookmarkDates writes
 * those times into the cells, and filterInLibrary then drops cells whose libInfo says they are not
 * in the library.
 */
package com.solranex.shared.domain.library

import com.solranex.data.features.bookmarks.BookmarkEntity
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.domain.BaseUseCase
import com.solranex.model.dto.LibraryCell
import com.solranex.shared.analytics.AnalyticsHelper
import io.reactivex.Observable
import app.library.LibraryRepository
import javax.inject.Inject

class GetAddedLibraryCellsNow @Inject constructor(
    private val libraryRepository: LibraryRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val analytics: AnalyticsHelper
) : BaseUseCase<Unit, Observable<List<LibraryCell>>>() {
    override fun execute(parameters: Unit): Observable<List<LibraryCell>> {
        // zipWith pairs items by position, and the fromCallable source emits only once, so only
        // the first library list is combined; fetchBookmarks runs at subscription, not when
        // execute is called.
        return libraryRepository.getLibrary()
            .zipWith(
                Observable.fromCallable { fetchBookmarks() }
            ) { libraryCells, bookmarks ->
                applyBookmarkDates(libraryCells, bookmarks)
            }
            .map(::filterInLibrary)

    }

    private fun applyBookmarkDates(
        libraryCells: List<LibraryCell>,
        bookmarks: List<BookmarkEntity>
    ): List<LibraryCell> {
        // If two bookmarks share a bookId, associateBy keeps the last one.
        val bookmarkByBookId = bookmarks.associateBy { bookmark -> bookmark.bookId }

        // Cells are changed in place and the same list is returned; a cell without a bookmark gets
        // 0L, so bookmarks for ids 1 and 2 leave a cell for id 3 at 0.
        libraryCells.forEach { libraryCell ->
            libraryCell.libInfo.bookmarkUpdatedAt =
                bookmarkByBookId[libraryCell.book.id]?.updatedAt ?: 0L
        }

        return libraryCells
    }

    private fun fetchBookmarks(): List<BookmarkEntity> {
        return bookmarksRepository.getBookmarks()
    }

    private fun filterInLibrary(libraryCells: List<LibraryCell>): List<LibraryCell> {
        return libraryCells.filter { it.libInfo.isInLibrary }
    }
}
