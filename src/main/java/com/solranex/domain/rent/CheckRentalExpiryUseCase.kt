package com.solranex.domain.rent

import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.viewmodel.viewObject.SettingsVO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.threeten.bp.Instant

/**
 * Checks if the content language is Russian or Spanish and the saved download time is older than 30 days
 */
class CheckRentalExpiryUseCase @Inject constructor(
    private val preferenceStorage: AppPreferences,
    private val settingsViewObject: SettingsVO,
    ioDispatcher: CoroutineDispatcher
) :
    UseCase<Unit, Boolean>(ioDispatcher) {

    override fun execute(parameters: Unit): Boolean {
        val lastTime = preferenceStorage.getDownloadTime()
        val currentLang = settingsViewObject.userContentLanguage
        // The threshold is 2,592,000: 30 days counted in seconds. The saved and current times must
        // use the same unit. A null language, or one other than ru or es, always gives false.
        return (currentLang?.code == "ru" || currentLang?.code == "es") && (Instant.now().epochSecond - lastTime > 30 * 24 * 60 * 60)
    }

    companion object
}
