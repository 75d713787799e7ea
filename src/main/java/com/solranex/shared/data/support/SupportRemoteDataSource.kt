/*
 * Sends support tickets to the server through the support API, one at a time or as a batch. The
 * read and clear operations are not supported and throw.
 */
package com.solranex.shared.data.support

import com.solranex.model.SupportTicket
import io.reactivex.Single
import javax.inject.Inject

class SupportRemoteDataSource @Inject constructor(
    private val supportApi: SupportApi
) : SupportDataSource {

    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        // The API call completes without a body, so the Single emits the ticket that was passed
        // in.
        return supportApi.saveTicket(ticket.subject, ticket.message, ticket.email,
            ticket.type, ticket.url, ticket.bookType).toSingleDefault(ticket)
    }

    override fun saveTickets(tickets: List<SupportTicket>): Single<List<SupportTicket>> {
        // An empty list makes no request and emits the same empty list.
        return if (tickets.isNotEmpty()) {
            // The request body is a map with the whole list under the single key "feed_backs".
            supportApi.saveTickets(mapOf("feed_backs" to tickets)).toSingleDefault(tickets)
        } else {
            Single.just(tickets)
        }
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }
}
