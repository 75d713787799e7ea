/*
 * Input for CreateReplyUseCase; a null replyTo means no parent reply.
 */
package com.solranex.domain.replies

data class CreateReplyParameters(
    val bookId: Int,
    val replyTo: Pair<Int, String>?,
    val text: String
)
