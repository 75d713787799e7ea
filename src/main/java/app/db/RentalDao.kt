/*
 * Declares storage for BookRented rows, with lookups by book id and a Flow of all rows.
 */
package app.db

import kotlinx.coroutines.flow.Flow

abstract class RentalDao {
    abstract fun insert(rent: BookRented)
    abstract fun deleteAll()
    abstract fun findByBookId(bookId: Int): BookRented?
    abstract fun findAll(): List<BookRented>
    abstract fun observeAll(): Flow<List<BookRented>>
}
