/*
 * Loads every audio purchase from the repository and maps each entity to the AudioPurchase model.
 * RxSingle.fromCallable defers the repository call until subscription, so it runs on the
 * subscribing thread unless subscribeOn is used, and any thrown exception becomes the Single's
 * error.
 */
package com.solranex.domain.audio.audiopurchases

import app.auth.AudioPurchaseMapper
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2
import com.solranex.model.audio.AudioPurchase
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class AudioPurchaseListLoader @Inject constructor(
    private val repository: AudioPurchasesRepository2,
    private val mapper: AudioPurchaseMapper
) {

    fun loadAudioPurchases(forceUpdate: Boolean): RxSingle<List<AudioPurchase>> =
        RxSingle.fromCallable { fetchPurchases(forceUpdate) }

    private fun fetchPurchases(forceUpdate: Boolean): List<AudioPurchase> {
        return repository.getPurchases(forceUpdate, true).map(mapper::toAudioPurchase)
    }
}
