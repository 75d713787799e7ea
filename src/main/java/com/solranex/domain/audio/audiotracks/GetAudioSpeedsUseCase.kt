/*
 * Supplies the playback speeds offered for audio as a fixed list, run through the UseCase base on
 * the injected dispatcher.
 */
package com.solranex.domain.audio.audiotracks

import com.solranex.domain.UseCase
import com.solranex.model.audio.AudioSpeed
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAudioSpeedsUseCase @Inject constructor(
    defaultDispatcher: CoroutineDispatcher
) : UseCase<Unit, List<AudioSpeed>>(defaultDispatcher) {

    /**
     * A new list is built on each call, holding these five speeds in this order.
     */
    override fun execute(parameters: Unit): List<AudioSpeed> =
        listOf(
            AudioSpeed.VALUE_075,
            AudioSpeed.VALUE_100,
            AudioSpeed.VALUE_125,
            AudioSpeed.VALUE_150,
            AudioSpeed.VALUE_175
        )
}
