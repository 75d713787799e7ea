package com.solranex.shared.data.logistics

import com.solranex.model.Language
import com.solranex.time.TimeProvider
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

open class LogisticsRepository @Inject constructor(
    private val logisticsDataSource: LogisticsDataSource,
    private val timeProvider: TimeProvider
) {

    /**
     * Return list of available application languages.
     *
     * @return List of the available languages.
     */
    fun getLanguages() = logisticsDataSource.availableLanguages

    /**
     * This method is strictly same to [getLanguages] method, but has another name.
     *
     * @return List of the available languages.
     */
    fun getLanguageOptions() = logisticsDataSource.availableLanguages

    /**
     * @return Url of page to download next(new) version of the app.
     */
    fun getNewAppUrl() = logisticsDataSource.newAppUrl

    /**
     * @return Whether the new app is needed and, if an activation time is set,
     * that time has come.
     */
    val isNewAppActivationDue: Boolean
        get() = with(logisticsDataSource.newAppActivatingAt) {
            // With no activation time set, only the need flag decides.
            if (isNullOrBlank()) return@with logisticsDataSource.isNewAppNeeded
            // Runs only for a non-blank value, which is expected in ISO 8601 form.
            val activationTime = LocalDateTime.parse(this).atOffset(ZoneOffset.UTC)
            // Both the need flag and the time check must hold. A set time never enables the flag
            // on its own.
            return@with logisticsDataSource.isNewAppNeeded && timeProvider.getCurrentTime().isAfter(activationTime.toInstant())
        }

    /**
     * @return Whether showcase is shown after onboarding
     */
    fun getIsShowcaseAfterOnboarding() = logisticsDataSource.isShowcaseAfterOnboarding

    fun getIsWebviewReplacingMain() = logisticsDataSource.isWebviewReplacingMain

    fun getIsTextZoomEnabled() = logisticsDataSource.isTextZoomEnabled

    fun getWebviewWhitelist(): List<String> = logisticsDataSource.webviewWhitelist

    fun getIsAppNameVisibleInAppBar() = logisticsDataSource.isAppNameVisibleInAppBar

    fun getIsBonusIconVisible() = logisticsDataSource.isBonusIconVisible()

}
