/*
 * Combines a server store and a device store of audio purchases. Reads go to the device copy
 * unless forced. Forced reads fetch from the server and may write the answer to the device. Each
 * device write bumps a counter, and observePurchase turns each bump into a fresh device read. Both
 * stores share one interface, so the constructor order alone decides which is the server and which
 * the device.
 */
package com.solranex.data.features.audiopurchases

import com.solranex.config.Config
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Purchases come from the server only: the device keeps the server's answers and nothing else.
 */
@Singleton
class AudioPurchaser(
    private val apiRepo: AudioPurchasesRepository,
    private val localRepo: AudioPurchasesRepository,
    private val config: Config
) : AudioPurchasesRepository2 {

    /** Bumped on every write to the device store, so observers read it again. */
    private val changes = MutableStateFlow(0)

    override fun getPurchases(forceUpdate: Boolean, save: Boolean): List<AudioPurchaseEntity> {
        if (!forceUpdate) {
            return localRepo.getPurchases()
        }
        val purchases = apiRepo.getPurchases()
        // Clearing before saving drops books no longer on the server's list. With save false,
        // neither the device copy nor observers are touched.
        if (save) {
            localRepo.clearPurchases()
            localRepo.savePurchases(purchases)
            changes.value++
        }
        return purchases
    }

    override fun getPurchase(bookId: Int, forceUpdate: Boolean, createNewIfNotExist: Boolean): AudioPurchaseEntity? {
        if (!forceUpdate) {
            val local = localRepo.getPurchase(bookId)
            // A device miss reaches the server only when createNewIfNotExist is set. For example,
            // with forceUpdate=false, createNewIfNotExist=true and no local row, the server is
            // asked.
            if (local != null || !createNewIfNotExist) {
                return local
            }
        }
        val remote = apiRepo.getPurchase(bookId) ?: return null
        localRepo.savePurchases(listOf(remote))
        changes.value++
        return remote
    }

    /**
     * A StateFlow replays its current value, so a new collector reads the device at once.
     * distinctUntilChanged hides bumps that leave this book's purchase unchanged.
     */
    override fun observePurchase(bookId: Int): Flow<AudioPurchaseEntity?> =
        changes.map { localRepo.getPurchase(bookId) }.distinctUntilChanged()
}
