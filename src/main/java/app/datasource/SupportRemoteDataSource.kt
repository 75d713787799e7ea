/*
 * Sends support tickets to SupportApi, turning each completion into a Single that echoes the
 * tickets passed in; reading and clearing are unsupported.
 */
package app.datasource

import com.solranex.model.SupportTicket
import com.solranex.shared.data.support.SupportApi

import io.reactivex.Single

import javax.inject.Inject

class SupportRemoteDataSource @Inject constructor(
    private val supportApi: SupportApi
) : SupportDataSource {

    override fun saveTickets(
        tickets: List<SupportTicket>
    ): Single<List<SupportTicket>> {
        // An empty list skips the network and succeeds at once with the same list.
        return if (tickets.isNotEmpty()) {
            supportApi.saveTickets(mapOf("feed_backs" to tickets))
                .toSingleDefault(tickets)
        } else {
            Single.just(tickets)
        }
    }

    override fun getTickets(): Single<List<SupportTicket>> {
        throw UnsupportedOperationException()
    }

    /**
     * Language is not sent here, while the offline store keeps it.
     */
    override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> {
        return supportApi.saveTicket(
            ticket.subject, ticket.message,
            ticket.email, ticket.type,
            ticket.url, ticket.bookType
        ).toSingleDefault(ticket)
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }
}
