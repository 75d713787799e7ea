package app.db

abstract class AudioPurchaseAccess {
    abstract fun insert(purchase: AudioPurchase2)
    abstract fun getAll(): List<AudioPurchase2>
    abstract fun deleteAll()
}
