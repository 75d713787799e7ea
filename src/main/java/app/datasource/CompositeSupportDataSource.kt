package app.datasource

import com.solranex.model.SupportTicket

import de.q_2
import de.u_2

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeSupportDataSource @Inject constructor(
    @param:Named private val commentsRemoteDataSource: SupportDataSource,
    @param:Named private val commentsDelayedDataSource: SupportDataSource
) : SupportDataSource {

    /**
     * Read from the delayed source afresh on each access.
     */
    private val delayedTickets: q_2<List<SupportTicket>>
        get() = commentsDelayedDataSource.getTickets()

    private fun fallbackToOffline(
        ticket: SupportTicket,
        it: Throwable
    ): u_2<SupportTicket> {
        // Mutates the caller's ticket: the subject keeps three characters, so "Help me" becomes
        // "[A][OFFLINE] Hel".
        ticket.subject = "[A][OFFLINE] " + ticket.subject.take(3)
        return saveDelayedTicket(ticket)
    }

    private fun saveDelayedTicket(ticket: SupportTicket): q_2<SupportTicket> {
        return commentsDelayedDataSource.saveTicket(ticket)
    }

    private fun saveRemoteTicket(ticket: SupportTicket): q_2<SupportTicket> {
        return commentsRemoteDataSource.saveTicket(ticket)
    }

    /**
     * Bulk saves go only to the remote source.
     */
    override fun saveTickets(
        tickets: List<SupportTicket>
    ): q_2<List<SupportTicket>> {
        return commentsRemoteDataSource.saveTickets(tickets)
    }

    /**
     * Listing comes only from the delayed source.
     */
    override fun getTickets(): q_2<List<SupportTicket>> {
        return delayedTickets
    }

    override fun saveTicket(ticket: SupportTicket): q_2<SupportTicket> {
        return saveRemoteTicket(ticket)
            .w { fallbackToOffline(ticket, it) }
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }


}
