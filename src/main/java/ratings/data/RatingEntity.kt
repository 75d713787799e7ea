/*
 * Plain rating record in which only alias may be null.
 */
package ratings.data

data class RatingEntity(
    val id: Int,
    val name: String,
    val type: String,
    val alias: String?,
    val position: Int,
    val total: Int
)
