/*
 * Tests CompositeSupportDataSource with a remote and a delayed source, both built from Source.
 * Source either fails with an IOException, the way an unreachable server would, or stores the
 * ticket and marks it offline. The composite is expected to turn to the delayed source only when
 * the remote save fails, prefixing the subject, and its getTickets returns what the delayed source
 * holds.
 */
package com.solranex.shared.data.support

import com.solranex.model.SupportTicket
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class CompositeSupportDataSourceTest {

    private class Source(private val fail: Boolean) : SupportDataSource {
        val saved = mutableListOf<SupportTicket>()
        override fun saveTicket(ticket: SupportTicket): Single<SupportTicket> =
            if (fail) Single.error(IOException("offline"))
            else Single.fromCallable { saved += ticket; ticket.offline = true; ticket }
        override fun saveTickets(tickets: List<SupportTicket>) = Single.just(tickets)
        override fun getTickets(): Single<List<SupportTicket>> = Single.just(saved)
        override fun clear() = saved.clear()
    }

    @Test
    fun aTicketTheServerCannotTakeIsKeptForLaterWithAMarkedSubject() {
        val delayed = Source(fail = false)
        val source = CompositeSupportDataSource(Source(fail = true), delayed)

        val result = source.saveTicket(SupportTicket("Help me", "text", "a@b.c", "1", "ru")).blockingGet()

        // The subject gains the "[A][OFFLINE] " prefix before being stored.
        assertEquals("[A][OFFLINE] Help me", result.subject)
        assertTrue(result.offline)
        // The composite's ticket list comes from the delayed source, which holds the marked
        // ticket.
        assertEquals(listOf(result), source.getTickets().blockingGet())
    }

    @Test
    fun aTicketTheServerTakesIsNotKept() {
        val remote = Source(fail = false)
        val delayed = Source(fail = false)
        CompositeSupportDataSource(remote, delayed).saveTicket(SupportTicket("Help me", "text", "a@b.c", "1", "ru")).blockingGet()
        assertEquals("Help me", remote.saved.single().subject)
        // The remote save succeeded, so nothing reached the delayed source.
        assertTrue(delayed.saved.isEmpty())
    }
}
