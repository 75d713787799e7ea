/*
 * Moves support tickets from the data source qualified as delayed to the remote one and emits how
 * many tickets the remote save returned.
 */
package com.solranex.shared.domain.support

import com.solranex.domain.BaseUseCase
import com.solranex.model.SupportTicket
import app.datasource.SupportDataSource
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class RefreshSupportTicketsInRemoteNow @Inject constructor(
    @Named("delayed") private val supportDelayedDataSource: SupportDataSource,
    @Named("remote") private val supportRemoteDataSource: SupportDataSource
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        return supportDelayedDataSource.getTickets()
            .flatMap(fetchRemoteTickets())
            .doOnSuccess(clearDelayedData())
            .map(countTickets())
    }

    private fun countTickets() = { tickets: List<SupportTicket> -> tickets.size }

    private fun fetchRemoteTickets(): (List<SupportTicket>) -> Single<List<SupportTicket>> =
        { supportRemoteDataSource.saveTickets(it) }

    private fun clearDelayedData() = { _: List<SupportTicket> ->
        supportDelayedDataSource.clear()
    }
}
