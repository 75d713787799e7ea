/*
 * Declares how impression rows are stored, cleared, looked up by text id and listed.
 */
package app.db

abstract class ImpressionDao {
    abstract fun insert(impression: Impression)
    abstract fun deleteAll()
    abstract fun getByTextId(textId: Int): Impression?
    abstract fun getAll(): List<Impression>
}
