/*
 * Holds a user's complaint about a book, timestamped with a threeten Instant; textId and page may
 * be null.
 */
package com.solranex.model

import org.threeten.bp.Instant

data class Complaint(
        val type: Type,
        val subject: Complaint.Subject,
        val userEmail: String,
        val userName: String,
        val userComment: String,
        val issuedAt: Instant,
        val userPhone: String?,
        val bookId: Int,
        val textId: Int?,
        val page: Int?
) {
    enum class Type(val dataKey: Int) {
        BOOK(1)
    }

    /**
     * Each subject carries its own integer dataKey, so the keys stay fixed if the constants are
     * reordered.
     */
    enum class Subject(val dataKey: Int) {
        BOOK_BAD_STATUS(9),
        BOOK_BAD_AGE_RESTRICTIONS(10),
        BOOK_COPYRIGHT_VIOLATON(11),
        BOOK_BAD_CONTENT(12),
        BOOK_SUBSCRIPTION_TEXT_NOT_UPDATING(13),
        BOOK_SUBSCRIPTION_NOT_ENDED(14),
        BOOK_SUBSCRIPTION_NOT_EXCLUSIVE(15);

        companion object {

            /**
             * Fallback subject, with dataKey 12.
             */
            val DEFAULT = BOOK_BAD_CONTENT

        }
    }
}
