/*
 * Stores the given audio method's dataKey through setEmail on AppPreferences when the use case
 * runs, and stores null when the method is null.
 */
package com.solranex.domain.audio.audiomethod

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.model.audio.AudioMethod
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveAudioMethodUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    defaultDispatcher: CoroutineDispatcher
) : UseCase<AudioMethod?, Unit>(defaultDispatcher) {

    override fun execute(parameters: AudioMethod?) {
        saveAudioMethod(parameters)
    }

    protected fun saveAudioMethod(audioMethod: AudioMethod?) {
        // The safe call turns a null method into a null key instead of throwing.
        preferenceStorage.setEmail(audioMethod?.dataKey)
    }
}
