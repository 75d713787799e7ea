/*
 * Contract to store, mark as shown, look up and clear per-book new-audio notices.
 */
package app.db

abstract class AudioNewNoticeDao {
    abstract fun insert(notice: AudioNewNotice)
    abstract fun updateShown(bookId: Int, shown: Boolean)
    abstract fun deleteAll()
    abstract fun getByBookId(bookId: Int): AudioNewNotice?
}
