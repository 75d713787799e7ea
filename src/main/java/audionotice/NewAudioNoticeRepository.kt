/*
 * Contract for per-book notices, where createNotice returns the stored notice or null.
 */
package audionotice

interface NewAudioNoticeRepository {
    fun getNotice(bookId: Int): NewAudioNoticeEntity?
    fun createNotice(bookId: Int, shown: Boolean): NewAudioNoticeEntity?
    fun setShown(bookId: Int, shown: Boolean)
    fun deleteAll()
}
