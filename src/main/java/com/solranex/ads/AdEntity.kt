/*
 * Holds one ad as the app uses it: its id, an optional book id, its position and location, its
 * type, and its link and image addresses.
 */
package com.solranex.ads

data class AdEntity(
        val id: Int,
        val bookId: Int?,
        val positionId: Int,
        val location: String,
        val type: String,
        val url: String,
        val imageUrl: String
)
