package com.solranex.domain.audio.audiodownloads

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stores whether a large download asks first; [IsAudioDownloadAllowedUseCase] reads it back.
 */
class SetAskForLargeDownloadUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Boolean, Unit>(ioDispatcher) {

    override fun execute(parameters: Boolean) {
        preferenceStorage.setAutoSync(parameters)
    }
}
