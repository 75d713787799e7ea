/*
 * Data row holding one tag's id and its display name.
 */
package app.db

data class BookTagRecord(
    val tagId: Int,
    val name: String
)
