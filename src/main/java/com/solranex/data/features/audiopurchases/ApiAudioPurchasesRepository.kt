/*
 * Reads the user's audio purchases from the server through blocking execute() calls and maps each
 * API item to an AudioPurchaseEntity. It is a read-only store, so the write calls throw.
 */
package com.solranex.data.features.audiopurchases

import app.auth.AudioPurchaseMapper
import com.solranex.data.api.features.audio.AudioPurchasesApi

/**
 * The purchases the server knows of. A book the user has not bought answers no purchase.
 */
class ApiAudioPurchasesRepository(
    private val audioPurchasesApi: AudioPurchasesApi,
    private val audioPurchaseMapper: AudioPurchaseMapper
) : AudioPurchasesRepository {

    override fun getPurchases(): List<AudioPurchaseEntity> {
        val response = audioPurchasesApi.getPurchases().execute()
        // A failed list response throws rather than returning an empty list, so AudioPurchaser's
        // forced refresh stops before it clears the device copy.
        if (!response.isSuccessful) {
            throw IllegalStateException("getPurchases: HTTP ${response.code()}")
        }
        return response.body().orEmpty().map(audioPurchaseMapper::toEntityFromApi)
    }

    override fun getPurchase(bookId: Int): AudioPurchaseEntity? {
        val response = audioPurchasesApi.getPurchase(bookId).execute()
        // Unlike the list call, a failed response and an empty body both give null, and
        // AudioPurchaser then saves nothing.
        return if (response.isSuccessful) response.body()?.let(audioPurchaseMapper::toEntityFromApi) else null
    }

    override fun savePurchases(purchases: List<AudioPurchaseEntity>) = throw UnsupportedOperationException()

    override fun clearPurchases() = throw UnsupportedOperationException()
}
