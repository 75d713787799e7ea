/*
 * Abstract contract for library shelf rows keyed by book id and grouped by an integer type. It
 * covers insert, updating the type or characters read, deleting by book, by type or all, and
 * blocking or Flow reads, including an existence check.
 */
package app.db

import kotlinx.coroutines.flow.Flow

/**
 * The library shelves (library_record). Room's generated LibraryRecordDaoImpl implements it.
 */
abstract class HistoryDao {
    abstract fun insert(libraryRecord: LibraryRecordRow)
    abstract fun updateType(bookId: Int, type: Int)
    abstract fun updateCharactersRead(bookId: Int, charactersRead: Int)
    abstract fun deleteAll()
    abstract fun deleteByBookId(bookId: Int)
    abstract fun deleteByType(type: Int)
    abstract fun observeByType(type: Int): Flow<List<LibraryRecordRow>>
    abstract fun observeByBookIds(bookIds: List<Int>): Flow<List<LibraryRecordRow>>
    abstract fun getByBookId(bookId: Int): LibraryRecordRow?
    abstract fun getByType(type: Int): List<LibraryRecordRow>
    abstract fun getBookIds(type: Int): List<Int>
    abstract fun exists(bookId: Int): Boolean
    abstract fun observeExists(bookId: Int): Flow<Boolean>
}
