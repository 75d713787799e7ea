package app.text

/**
 * Contract for loading one text as a TextEntity by its integer id.
 */
interface TextDataSource {
    fun getText(id: Int): TextEntity
}
