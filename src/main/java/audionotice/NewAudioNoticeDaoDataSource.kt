/*
 * Wraps the audio-notice DAO behind NewAudioNoticeDataSource and turns database rows into
 * NewAudioNoticeEntity values through the mapper. Every operation catches any exception and logs
 * it with Timber instead of rethrowing it. Callers therefore see a failure only as a null result
 * from getNotice, or as a write that had no effect.
 */
package audionotice

import app.auth.NewAudioNoticeMapper
import app.db.AudioNewNotice
import app.db.AudioNewNoticeDao
import timber.log.Timber

class NewAudioNoticeDaoDataSource(
        private val newAudioNoticesDao: AudioNewNoticeDao,
        private val newAudioNoticesMapper: NewAudioNoticeMapper
) : NewAudioNoticeDataSource {

    override fun getNotice(bookId: Int): NewAudioNoticeEntity? {
        var entity: NewAudioNoticeEntity? = null
        try {
            val noticeEntity = newAudioNoticesDao.getByBookId(bookId)
            if (noticeEntity != null) {
                entity = newAudioNoticesMapper.toEntity(noticeEntity)
            }
        } catch (e: Exception) {
            Timber.e(e, "getNotice($bookId)")
        }
        // Stays null both when no row exists for bookId and when the lookup or mapping throws, so
        // callers cannot tell the two cases apart.
        return entity
    }

    override fun createNotice(bookId: Int, shown: Boolean) {
        try {
            val item = AudioNewNotice(bookId = bookId, shown = shown)
            newAudioNoticesDao.insert(item)
        } catch (e: Exception) {
            Timber.e("createNotice($bookId, $shown)")
        }
    }

    override fun setShown(bookId: Int, shown: Boolean) {
        try {
            newAudioNoticesDao.updateShown(bookId, shown)
        } catch (e: Exception) {
            Timber.e("setShown($bookId, $shown)")
        }
    }

    override fun deleteAll() {
        try {
            newAudioNoticesDao.deleteAll()
        } catch (e: Exception) {
            Timber.e(e, "deleteAll")
        }
    }
}
