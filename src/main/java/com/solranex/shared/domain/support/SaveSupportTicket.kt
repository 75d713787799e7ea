/*
 * Stores one support ticket in the delayed data source; RefreshSupportTicketsInRemoteNow later
 * reads that source and pushes its tickets to the remote one.
 */
package com.solranex.shared.domain.support

import com.solranex.domain.BaseUseCase
import com.solranex.model.SupportTicket
import app.datasource.SupportDataSource
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SaveSupportTicket @Inject constructor(
    @Named("delayed") private val supportDataSource: SupportDataSource
) : BaseUseCase<SaveSupportTicketParameters, Single<SupportTicket>>() {

    override fun execute(parameters: SaveSupportTicketParameters): Single<SupportTicket> {
        return supportDataSource.saveTicket(parameters.ticket)
    }
}
