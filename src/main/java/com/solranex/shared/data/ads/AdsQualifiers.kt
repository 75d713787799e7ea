package com.solranex.shared.data.ads

/**
 * Names of the @Named bindings in AdsModule.
 */
object AdsQualifiers {
    const val LOCAL = "ads_local"
    const val REMOTE = "ads_remote"
    const val ADS_RETROFIT = "ads_retrofit"
    const val ADS_GSON = "ads_gson"
}
