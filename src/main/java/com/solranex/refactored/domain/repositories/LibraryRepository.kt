/*
 * Suspending contract for the user's library. It covers the main screen, shelves, paged shelf
 * books and blogs, subscriptions and view history. It also moves or removes books and blogs and
 * marks books as viewed. Several calls declare IOException through @Throws, so Java callers see it
 * as a checked exception.
 */
package com.solranex.refactored.domain.repositories

import com.solranex.refactored.domain.model.library.LibraryMain
import com.solranex.refactored.domain.model.library.LibraryShelves
import com.solranex.refactored.domain.model.library.LibrarySortingType
import com.solranex.refactored.domain.model.library.LibrarySubscriptions
import com.solranex.refactored.domain.model.library.LibraryWidgetBook
import com.solranex.refactored.domain.model.library.LibraryWidgetType
import com.solranex.refactored.domain.model.library.ShelveBlogs
import com.solranex.refactored.domain.model.library.ShelveBooks

import java.io.IOException

import org.joda.time.DateTime

interface LibraryRepository {
    @Throws(IOException::class)
    suspend fun getLibraryMain(): LibraryMain
    suspend fun getLibraryShelves(): LibraryShelves
    /**
     * Shelf books are paged with 12 per page by default, and invalidated defaults to false.
     */
    suspend fun getShelveBooks(type: LibraryWidgetType, page: Int, limit: Int = 12, sort: LibrarySortingType, invalidated: Boolean = false): ShelveBooks
    @Throws(IOException::class)
    suspend fun getShelveBlogs(page: Int): ShelveBlogs
    @Throws(IOException::class)
    suspend fun moveBookToShelve(bookId: Int, shelveId: Int)
    @Throws(IOException::class)
    suspend fun removeBookFromLibrary(bookId: Int)
    @Throws(IOException::class)
    suspend fun removeBlogFromLibrary(audioBookId: Int)
    suspend fun getLibrarySubscriptions(page: Int, limit: Int = 12, authorSelected: Boolean = false): LibrarySubscriptions
    @Throws(IOException::class)
    suspend fun getLibraryViewHistory(): List<Pair<DateTime, List<LibraryWidgetBook>>>
    @Throws(IOException::class)
    suspend fun setBookViewed(bookId: Int)
}
