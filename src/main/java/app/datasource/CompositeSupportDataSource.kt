/*
 * Combines a remote and a delayed support data source. A single ticket goes to the remote side
 * first. On any error it is relabelled and saved to the delayed side instead. Batch saves go only
 * to the remote source, reads come only from the delayed one, and clear is not supported.
 */
package app.datasource

import com.solranex.model.SupportTicket

import io.reactivex.Single
import io.reactivex.SingleSource

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeSupportDataSource @Inject constructor(
    @param:Named private val commentsRemoteDataSource: SupportDataSource,
    @param:Named private val commentsDelayedDataSource: SupportDataSource
) : SupportDataSource {

    /**
     * Calls getTickets on the delayed source again at each read, so nothing is cached here.
     */
    private val delayedTickets: Single<List<SupportTicket>>
        get() = commentsDelayedDataSource.getTickets()

    private fun fallbackToOffline(
        ticket: SupportTicket,
        it: Throwable
    ): SingleSource<SupportTicket> {
        // Mutates the caller's ticket: the subject keeps its full text, so "Help me" becomes
        // "[A][OFFLINE] Help me".
        ticket.subject = "[A][OFFLINE] " + ticket.subject
        return saveDelayedTicket(ticket)
    }

    private fun saveDelayedTicket(ticket: SupportTicket): Single<SupportTicket> {
        return commentsDelayedDataSource.saveTicket(ticket)
    }

    private fun saveRemoteTicket(ticket: SupportTicket): Single<SupportTicket> {
        return commentsRemoteDataSource.saveTicket(ticket)
    }

    override fun saveTickets(
        tickets: List<SupportTicket>
    ): Single<List<SupportTicket>> {
        return commentsRemoteDataSource.saveTickets(tickets)
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        return delayedTickets
    }

    /**
     * An error from the delayed save is not caught, so it reaches the subscriber.
     */
    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        return saveRemoteTicket(ticket)
            .onErrorResumeNext { fallbackToOffline(ticket, it) }
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }


}
