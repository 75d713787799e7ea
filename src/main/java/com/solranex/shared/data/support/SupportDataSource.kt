/*
 * Shared contract for support ticket stores, where the save and read operations return RxJava
 * Singles and clear runs directly.
 */
package com.solranex.shared.data.support

import com.solranex.model.SupportTicket
import io.reactivex.Single

interface SupportDataSource {

    fun saveTicket(ticket: SupportTicket): Single<SupportTicket>

    fun saveTickets(tickets: List<SupportTicket>): Single<List<SupportTicket>>

    fun getTickets(): Single<List<SupportTicket>>

    fun clear()
}
