package com.solranex.data.features.audiopurchases

/**
 * One store of audio purchases: the server's answer or the copy kept on the device.
 */
interface AudioPurchasesRepository {
    fun getPurchases(): List<AudioPurchaseEntity>
    fun getPurchase(bookId: Int): AudioPurchaseEntity?
    fun savePurchases(purchases: List<AudioPurchaseEntity>)
    fun clearPurchases()
}
