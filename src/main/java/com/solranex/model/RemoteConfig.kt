/*
 * Immutable bundle of settings for languages, app bar title, web view behaviour and bonus icon
 * visibility.
 */
package com.solranex.model

data class RemoteConfig(
    val languages: List<Language>,
    val appNameVisibleInAppBar: Boolean,
    val webViewWhitelist: List<String>,
    val webViewReplacesMain: Boolean,
    val webViewTextZoomEnabled: Boolean,
    val bonusIconVisible: Boolean
)
