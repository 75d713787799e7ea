package app.text

/**
 * Repository-level contract that returns one TextEntity for a given integer id.
 */
interface TextRepository {
    fun getText(id: Int): TextEntity
}
