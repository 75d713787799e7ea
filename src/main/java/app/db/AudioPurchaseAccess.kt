/*
 * Contract to record, list and clear purchased audio books by book id.
 */
package app.db

abstract class AudioPurchaseAccess {
    abstract fun insert(purchase: AudioPurchaseRecord)
    abstract fun getAll(): List<AudioPurchaseRecord>
    abstract fun deleteAll()
}
