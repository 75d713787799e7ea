/*
 * Holds the book id, plus an optional target reply and the user's own reply id and text.
 */
package com.solranex.ui.bookdetails

data class ReplyActionData(
    val bookId: Int,
    val replyTo: Int? = null,
    val userReplyId: Int? = null,
    val userReplyText: String? = null
)
