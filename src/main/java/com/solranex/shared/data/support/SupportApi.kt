package com.solranex.shared.data.support

import de.b_2
import eh.a_2
import eh.f_2
import eh.o_2
import eh.t_2

interface SupportApi {

    @f_2("/v1/feedback/send")
    fun saveTicket(
        @t_2("subject") subject: String?,
        @t_2("message") message: String?,
        @t_2("email") email: String?,
        @t_2("type") type: String?,
        @t_2("url") url: String?,
        @t_2("book_complaint_type") bookComplaintType: String?
    ): b_2

    @o_2("/v1/sync/send-offline-actions/")
    fun saveTickets(@a_2 actions: Map<String, @JvmSuppressWildcards Any>?): b_2

}
