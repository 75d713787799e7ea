package com.solranex.data.features.audiopurchases

import kotlinx.coroutines.flow.Flow

/**
 * The user's audio purchases: read from the device, refreshed from the server on demand.
 */
interface AudioPurchasesRepository2 {
    /** With [forceUpdate] the server's list replaces the stored one; [save] keeps it on the device. */
    fun getPurchases(forceUpdate: Boolean, save: Boolean): List<AudioPurchaseEntity>
    /**
     * The book's purchase; [forceUpdate] asks the server, and [createNewIfNotExist] asks it when
     * the device holds none, keeping what the server confirms.
     */
    fun getPurchase(bookId: Int, forceUpdate: Boolean = false, createNewIfNotExist: Boolean = false): AudioPurchaseEntity?
    fun observePurchase(bookId: Int): Flow<AudioPurchaseEntity?>
}
