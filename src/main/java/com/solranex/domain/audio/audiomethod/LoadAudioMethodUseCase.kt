/*
 * Exposes the stored audio method as a flow. The LiveData from observeUserName on AppPreferences
 * is turned into a Flow with asFlow, and each string it emits is mapped to the AudioMethod whose
 * dataKey equals it before reaching the collector.
 */
package com.solranex.domain.audio.audiomethod

import androidx.lifecycle.asFlow
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.FlowUseCase
import com.solranex.model.audio.AudioMethod
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadAudioMethodUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    defaultDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, AudioMethod?>(defaultDispatcher) {

    override fun execute(parameters: Unit): Flow<AudioMethod?> {
        return AudioMethodFlow(preferenceStorage.observeUserName().asFlow())
    }

    /**
     * Every collect call starts a new collection of the source flow and passes each string through
     * the mapping collector below, so nothing is cached between collectors.
     */
    private class AudioMethodFlow(private val flow: Flow<String?>) : Flow<AudioMethod?> {
        override suspend fun collect(collector: FlowCollector<AudioMethod?>) {
            flow.collect(AudioMethodFlowCollector(collector))
        }

        private class AudioMethodFlowCollector constructor(private val collector: FlowCollector<AudioMethod?>) :
            FlowCollector<String?> {
            override suspend fun emit(value: String?) {
                // An unknown or missing data key maps to null
                val audioMethod = AudioMethod.values().find { it.dataKey == value }
                collector.emit(audioMethod)
            }
        }
    }
}
