/*
 * Answers whether audio downloads may proceed by returning the auto-sync flag read from
 * AppPreferences on every call; the Unit parameter is ignored and nothing is cached.
 */
package com.solranex.domain.audio.audiodownloads

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class IsAudioDownloadAllowedUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(ioDispatcher) {

    override fun execute(parameters: Unit) = preferenceStorage.isAutoSync()
}
