package app.db

import kotlinx.coroutines.flow.Flow

/**
 * The library shelves (library_record). Room's generated LibraryRecordDaoImpl implements it.
 */
abstract class HistoryDao {
    abstract fun insert(libraryRecord: LibraryRecord2)
    abstract fun updateType(bookId: Int, type: Int)
    abstract fun updateCharactersRead(bookId: Int, charactersRead: Int)
    abstract fun deleteAll()
    abstract fun deleteByBookId(bookId: Int)
    abstract fun deleteByType(type: Int)
    abstract fun observeByType(type: Int): Flow<List<LibraryRecord2>>
    abstract fun observeByBookIds(bookIds: List<Int>): Flow<List<LibraryRecord2>>
    abstract fun getByBookId(bookId: Int): LibraryRecord2?
    abstract fun getByType(type: Int): List<LibraryRecord2>
    abstract fun getBookIds(type: Int): List<Int>
    abstract fun exists(bookId: Int): Boolean
    abstract fun observeExists(bookId: Int): Flow<Boolean>
}
