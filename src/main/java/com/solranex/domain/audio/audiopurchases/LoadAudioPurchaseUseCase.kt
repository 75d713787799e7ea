/*
 * Fetches one audio purchase by book id and maps it to the AudioPurchase model. If the first
 * lookup finds nothing and the network is up, it makes a second, forced repository call.
 */
package com.solranex.domain.audio.audiopurchases

import app.auth.AudioPurchaseMapper
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2
import com.solranex.domain.UseCase
import com.solranex.model.audio.AudioPurchase
import com.solranex.util.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadAudioPurchaseUseCase @Inject constructor(
    private val repository: AudioPurchasesRepository2,
    private val mapper: AudioPurchaseMapper,
    private val networkUtils: NetworkUtils,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadAudioPurchaseUseCaseParameters, AudioPurchase?>(ioDispatcher) {

    override fun execute(parameters: LoadAudioPurchaseUseCaseParameters): AudioPurchase? {
        val purchase = repository.getPurchase(
            bookId = parameters.bookId,
            forceUpdate = parameters.forceUpdate,
            createNewIfNotExist = parameters.createIfNotExist
        )

        // A found purchase is returned after mapping. When forceUpdate was already set, a null
        // result is final, because the fallback would only repeat a forced fetch.
        if (purchase != null || parameters.forceUpdate) {
            return purchase?.let(mapper::toAudioPurchase)
        }

        // Nothing stored locally: retry with a forced update while online
        if (networkUtils.isNetworkAvailable()) {
            // Example: bookId 7 with forceUpdate false, nothing stored locally and the network up.
            // The first call returns null and this call runs; a null entity here still returns
            // null.
            val entity = repository.getPurchase(parameters.bookId, true)
            entity ?: return null
            return mapper.toAudioPurchase(entity)
        }
        return null
    }
}
