/*
 * Keeps audio purchases on the device through the access object, mapping records to entities and
 * back. The single-book read scans the full list.
 */
package com.solranex.data.features.audiopurchases

import app.auth.AudioPurchaseMapper
import app.db.AudioPurchaseAccess

/**
 * The purchases kept on the device.
 */
class DaoAudioPurchasesRepository(
    private val audioPurchaseDao: AudioPurchaseAccess,
    private val audioPurchaseMapper: AudioPurchaseMapper
) : AudioPurchasesRepository {

    override fun getPurchases(): List<AudioPurchaseEntity> =
        audioPurchaseDao.getAll().map(audioPurchaseMapper::toEntityFromRecord)

    override fun getPurchase(bookId: Int): AudioPurchaseEntity? = getPurchases().firstOrNull { it.bookId == bookId }

    override fun savePurchases(purchases: List<AudioPurchaseEntity>) {
        // Inserts one record per purchase. AudioPurchaser clears the store first when it replaces
        // the whole list.
        purchases.forEach { audioPurchaseDao.insert(audioPurchaseMapper.toRecord(it)) }
    }

    override fun clearPurchases() {
        audioPurchaseDao.deleteAll()
    }
}
