/*
 * A chapter tied to its book by bookId, with timestamps, priority, isActive, allowed and
 * chrLength.
 */
package com.solranex.model.book

import org.threeten.bp.Instant

data class Chapter(
    val id: String,
    val bookId: String,
    val title: String,
    val createdAt: Instant,
    val updatedAt: Instant,
    val isActive: Boolean,
    val priority: Int,
    val allowed: Boolean,
    val chrLength: Int
)
