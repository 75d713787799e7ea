/*
 * Exposes audio notices as one injected singleton repository that passes each call to a single
 * NewAudioNoticeDataSource.
 */
package audionotice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewAudioNoticeRepositoryImpl @Inject constructor(
        private val daoDataSource: NewAudioNoticeDataSource
) : NewAudioNoticeRepository {

    override fun getNotice(bookId: Int): NewAudioNoticeEntity? {
        return daoDataSource.getNotice(bookId)
    }

    override fun createNotice(bookId: Int, shown: Boolean): NewAudioNoticeEntity? {
        daoDataSource.createNotice(bookId, shown)
        // Reads the row back after inserting it, so the result is null whenever no row can be read
        // for bookId, for example when the insert did not take effect.
        return daoDataSource.getNotice(bookId)
    }

    override fun setShown(bookId: Int, shown: Boolean) {
        daoDataSource.setShown(bookId, shown)
    }

    override fun deleteAll() {
        daoDataSource.deleteAll()
    }
}
