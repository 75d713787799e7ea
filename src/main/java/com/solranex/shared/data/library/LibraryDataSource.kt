/*
 * Contract shared by the remote, local and delayed library sources; each of the three
 * implementations throws UnsupportedOperationException for at least one method.
 */
package com.solranex.shared.data.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable

interface LibraryDataSource {

    fun getLibrary(): Observable<List<LibraryCell>>
    /**
     * saveBook serves the local and delayed writes, setBookAdded the remote one.
     */
    fun saveBook(book: Book, added: Boolean): Completable
    fun setBookAdded(book: Book, added: Boolean): Completable
    fun moveBook2(bookId: Int, type: Int): Completable
    fun deleteBook2(bookId: Int): Completable
}
