/*
 * Stores support tickets in the local OfflineSQL store and reads them back as SupportTicket
 * objects. Saving writes one feedback row and then flags the ticket offline. Reading maps every
 * stored feedback action on subscription, and clear empties the stored feedback. Batch saving is
 * unsupported.
 */
package app.datasource

import com.solranex.model.SupportTicket
import com.solranex.model.db.OfflineSQL

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class OfflineSupportDataSource @Inject constructor(
    private val offlineDao: OfflineSQL
) : SupportDataSource {

    /**
     * Rebuilt from the DAO at each access, with type turned back into a String.
     */
    private val feedbackTickets: List<SupportTicket>
        get() = offlineDao.feedBackActions
            .map { feedBackAction ->
                SupportTicket(
                    feedBackAction.subject,
                    feedBackAction.message,
                    feedBackAction.email,
                    feedBackAction.type.toString(),
                    feedBackAction.lang,
                    feedBackAction.url,
                    feedBackAction.book_type
                )
            }

    private fun saveFeedbackTicket(ticket: SupportTicket) {
        // Type is stored via toInt(), so a ticket whose type string is not a number throws
        // NumberFormatException inside the Completable and the returned Single fails.
        offlineDao.saveFeedBack(
            ticket.subject, ticket.message,
            ticket.email, ticket.type.toInt(), ticket.url, ticket.bookType,
            ticket.language
        )
    }

    override fun saveTickets(
        tickets: List<SupportTicket>
    ): Single<List<SupportTicket>> {
        throw UnsupportedOperationException()
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        return Single.fromCallable { feedbackTickets }
    }

    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        // offline is set once the save has completed.
        return Completable
            .fromAction { saveFeedbackTicket(ticket) }
            .doOnComplete { ticket.offline = true }
            .toSingleDefault(ticket)
    }

    override fun clear() {
        offlineDao.clearFeedbackActions()
    }
}
