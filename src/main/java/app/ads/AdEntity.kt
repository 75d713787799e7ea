/*
 * Immutable ad record; bookId may be null, while every other field is required.
 */
package app.ads

data class AdEntity(
    val id: Int,
    val bookId: Int?,
    val positionId: Int,
    val location: String,
    val type: String,
    val url: String,
    val imageUrl: String,
)
