/*
 * Abstract contract that saves chapter metadata lists, reads them for one or many books or as a
 * Flow, sets a chapter's access flag by id, and clears all of them.
 */
package app.db

import com.solranex.model.TextMetadata
import kotlinx.coroutines.flow.Flow

/**
 * Tables of contents (text_metadata), one TextMetadata per chapter.
 */
abstract class ContentsDao {
    abstract fun saveContents(contents: List<TextMetadata>)
    abstract fun getContents(bookId: Int): List<TextMetadata>
    abstract fun getContentsForBooks(bookIds: List<Int>): List<TextMetadata>
    abstract fun getObservableContents(bookId: Int): Flow<List<TextMetadata>>
    abstract fun deleteContents()
    abstract fun setAccess(id: Int, hasAccess: Boolean)
}
