package app.datasource

import com.solranex.model.SupportTicket

import de.q_2

/**
 * Each shown implementation handles only some of these and throws UnsupportedOperationException
 * for the rest.
 */
interface SupportDataSource {

    fun saveTickets(
        tickets: List<SupportTicket>
    ): q_2<List<SupportTicket>>

    fun getTickets(): q_2<List<SupportTicket>>

    fun saveTicket(ticket: SupportTicket): q_2<SupportTicket>

    fun clear()
}
