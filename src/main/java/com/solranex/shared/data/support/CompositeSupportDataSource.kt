/*
 * Support ticket source that first sends a ticket to the remote store and, if that Single fails,
 * saves it in the delayed store instead. Batch saves go only to the remote store, while reads come
 * only from the delayed store. Together, queued tickets are read from local storage and batch
 * sends go over the network.
 */
package com.solranex.shared.data.support

import com.solranex.model.SupportTicket
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeSupportDataSource @Inject constructor(
    @Named("remote") private val remoteDataSource: SupportDataSource,
    @Named("delayed") private val delayedDataSource: SupportDataSource
) : SupportDataSource {

    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        // if sending fails, the ticket is stored for later delivery
         return saveRemoteTicket(ticket)
            .onErrorResumeNext {
                // also changes the caller's ticket in place, so the same object that was passed in
                // now carries the prefixed subject, and that is what gets stored and emitted.
                saveDelayedTicket(ticket.also { it.subject = "[A][OFFLINE] ${it.subject}" })
        }
    }

    /**
     * There is no delayed fallback here, so a failed batch reaches the subscriber as an error.
     */
    override fun saveTickets(tickets: List<SupportTicket>): Single<List<SupportTicket>> {
        return remoteDataSource.saveTickets(tickets)
    }

    /**
     * Only tickets that were stored after a failed send are returned, never remote ones.
     */
    override fun getTickets(): Single<List<SupportTicket>> {
        return getDelayedTickets()
    }

    private fun saveRemoteTicket(ticket: SupportTicket): Single<SupportTicket> {
        return remoteDataSource.saveTicket(ticket)
    }

    private fun saveDelayedTicket(ticket: SupportTicket): Single<SupportTicket> {
        return delayedDataSource.saveTicket(ticket)
    }

    private fun getDelayedTickets(): Single<List<SupportTicket>> {
        return delayedDataSource.getTickets()
    }

    /**
     * Clearing is not routed to either source; every call throws.
     */
    override fun clear() {
        throw UnsupportedOperationException()
    }

}
