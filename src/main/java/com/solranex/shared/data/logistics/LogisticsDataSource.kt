/*
 * Declares the values a logistics source must supply: available languages, whether and when a new
 * app version takes over, webview and text zoom settings, and several display flags.
 */
package com.solranex.shared.data.logistics

import com.solranex.model.Language

interface LogisticsDataSource {

    val availableLanguages: List<Language>

    val isNewAppNeeded: Boolean

    val newAppUrl: String?

    /**
     * @return Date time in ISO 8601 string pattern.
     */
    val newAppActivatingAt: String

    val isShowcaseAfterOnboarding: Boolean

    val isWebviewReplacingMain: Boolean

    val isTextZoomEnabled: Boolean

    val webviewWhitelist: List<String>

    val isAppNameVisibleInAppBar: Boolean

    fun isBonusIconVisible(): Boolean
}
