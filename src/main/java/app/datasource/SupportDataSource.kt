/*
 * Contract for support ticket storage: Rx batch and single saves, a ticket read, and a synchronous
 * clear.
 */
package app.datasource

import com.solranex.model.SupportTicket

import io.reactivex.Single

interface SupportDataSource {

    fun saveTickets(
        tickets: List<SupportTicket>
    ): Single<List<SupportTicket>>

    fun getTickets(): Single<List<SupportTicket>>

    fun saveTicket(ticket: SupportTicket): Single<SupportTicket>

    fun clear()
}
