/*
 * Stores support tickets in the offline database and reads them back as tickets. Writes run on
 * subscription and mark the ticket as offline once they finish.
 */
package com.solranex.shared.data.support

import com.solranex.model.SupportTicket
import com.solranex.model.db.OfflineSQL
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SupportDelayedDataSource @Inject constructor(
    private val offlineDao: OfflineSQL
) : SupportDataSource {

    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        // fromAction defers the database write until subscription, and the offline flag is set
        // only after the write succeeds; the same ticket is then emitted.
        return Completable.fromAction {
            // The type is stored as an Int, and getTickets turns it back into a string.
            offlineDao.saveFeedBack(ticket.subject, ticket.message,
                ticket.email, ticket.type.toInt(), ticket.url, ticket.bookType, ticket.language)
        }.doOnComplete { ticket.offline = true }.toSingleDefault(ticket)
    }

    override fun saveTickets(tickets: List<SupportTicket>): Single<List<SupportTicket>> {
        throw UnsupportedOperationException()
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        // Each stored row becomes a new ticket, with language passed before url and book type to
        // match the constructor's order.
        return Single.fromCallable {
            offlineDao.feedBackActions.map { SupportTicket(it.subject, it.message, it.email, it.type.toString(), it.lang, it.url, it.book_type) }
        }

    }

    /**
     * Removes every stored feedback row synchronously, on the caller's thread.
     */
    override fun clear() {
        offlineDao.clearFeedbackActions()
    }
}
