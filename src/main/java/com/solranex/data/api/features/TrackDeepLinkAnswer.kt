/*
 * Server reply after tracking a deep link, carrying the link id read from link_id.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrackDeepLinkAnswer(
    @SerializedName("link_id")
    val linkId: Int
)
