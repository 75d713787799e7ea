/*
 * Input for SetReplyTextUseCase; replyTo may be null.
 */
package com.solranex.domain.replies

data class SetReplyTextParameters(
    val replyId: Int,
    val text: String,
    val replyTo: String?
)
