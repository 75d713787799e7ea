/*
 * Immutable record of a rented book with a required cover URL and an expiration time that carries
 * no time zone.
 */
package com.solranex.model

import org.threeten.bp.LocalDateTime

data class RentedBook(
    val id: String,
    val title: String,
    val coverUrl: String,
    val expirationTime: LocalDateTime
)
