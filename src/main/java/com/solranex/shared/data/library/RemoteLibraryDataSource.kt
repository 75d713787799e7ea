/*
 * Library source that forwards each call to the Retrofit LibraryApi and returns its Observable or
 * Completable unchanged. setBookAdded turns true into adding the book with type 0 and false into a
 * remote delete, while saveBook throws here.
 */
package com.solranex.shared.data.library

import com.solranex.model.book.Book
import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class RemoteLibraryDataSource @Inject constructor(private val api: LibraryApi) : LibraryDataSource {

    override fun getLibrary(): Observable<List<LibraryCell>> {
        return api.getLibrary()
    }

    override fun saveBook(book: Book, added: Boolean): Completable {
        throw UnsupportedOperationException()
    }

    override fun setBookAdded(book: Book, added: Boolean): Completable {
        return if (added)
            addBookToDefault(book.id.toInt())
        else
            deleteBook2(book.id.toInt())
    }

    override fun moveBook2(bookId: Int, type: Int): Completable {
       return api.moveBook(bookId,type)
    }

    override fun deleteBook2(bookId: Int): Completable {
        return api.deleteBook(bookId)
    }

    /**
     * Type 0 is also the code the delayed source records when it queues an add.
     */
    fun addBookToDefault(bookId: Int): Completable{
        return api.addBook(bookId,0)
    }

}
