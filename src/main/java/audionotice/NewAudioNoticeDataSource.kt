/*
 * Declares the storage operations for per-book audio notice flags: lookup, creation, update of the
 * shown state and bulk delete.
 */
package audionotice

interface NewAudioNoticeDataSource {
    fun getNotice(bookId: Int): NewAudioNoticeEntity?
    fun createNotice(bookId: Int, shown: Boolean)
    fun setShown(bookId: Int, shown: Boolean)
    fun deleteAll()
}
