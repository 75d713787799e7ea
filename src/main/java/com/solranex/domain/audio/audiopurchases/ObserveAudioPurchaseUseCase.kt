/*
 * Streams the stored purchase for one book as a flow of AudioPurchase models. execute takes the
 * repository's entity flow for the book id and wraps it. Collecting the wrapper collects the
 * repository flow and passes each entity through the mapper, so mapping happens once per emission
 * on the collecting coroutine.
 */
package com.solranex.domain.audio.audiopurchases

import app.auth.AudioPurchaseMapper
import com.solranex.data.features.audiopurchases.AudioPurchaseEntity
import com.solranex.data.features.audiopurchases.AudioPurchasesRepository2
import com.solranex.domain.FlowUseCase
import com.solranex.model.audio.AudioPurchase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveAudioPurchaseUseCase @Inject constructor(
    private val repository: AudioPurchasesRepository2,
    private val mapper: AudioPurchaseMapper,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<ObserveAudioPurchaseParameters, AudioPurchase?>(ioDispatcher) {

    override fun execute(parameters: ObserveAudioPurchaseParameters): Flow<AudioPurchase?> {
        val flow = repository.observePurchase(parameters.bookId)
        return ObserveAudioPurchaseFlow(flow, mapper)
    }

    /**
     * Every collect call opens its own collection of the repository flow, and the wrapper keeps no
     * state between collectors.
     */
    private class ObserveAudioPurchaseFlow(
        private val flow: Flow<AudioPurchaseEntity?>,
        private val mapper: AudioPurchaseMapper
    ) : Flow<AudioPurchase?> {
        override suspend fun collect(collector: FlowCollector<AudioPurchase?>) {
            flow.collect(ObserveAudioPurchaseFlowCollector(collector, mapper))
        }

        private class ObserveAudioPurchaseFlowCollector constructor(
            private val collector: FlowCollector<AudioPurchase?>,
            private val mapper: AudioPurchaseMapper
        ) : FlowCollector<AudioPurchaseEntity?> {
            /**
             * A null entity is forwarded as null instead of being filtered out, so collectors
             * receive one value for every emission of the source.
             */
            override suspend fun emit(value: AudioPurchaseEntity?) {
                val audioPurchase = value?.let(mapper::toAudioPurchase)
                collector.emit(audioPurchase)
            }
        }
    }
}
