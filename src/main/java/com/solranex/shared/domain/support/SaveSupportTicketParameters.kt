/*
 * Holds one SupportTicket in a read-only data class, so two instances are equal when their tickets
 * are equal.
 */
package com.solranex.shared.domain.support

import com.solranex.model.SupportTicket

data class SaveSupportTicketParameters(
    val ticket: SupportTicket
)
