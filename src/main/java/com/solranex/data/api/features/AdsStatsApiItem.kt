/*
 * One ad's statistics entry sent through AdsStatsApi, pairing a view count and click flag with ad
 * and position IDs.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdsStatsApiItem(
    @SerializedName("ad_id")
    val adId: Int,

    @SerializedName("ad_views")
    val views: Int,

    @SerializedName("ad_clicked")
    val clicked: Boolean,

    @SerializedName("ad_position_id")
    val positionId: Int
)
