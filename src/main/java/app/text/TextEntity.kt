package app.text

/**
 * Immutable pair of a text id and its content string.
 */
data class TextEntity(
    val id: Int,
    val content: String,
)
