/*
 * Wraps reading records under the read_stats key; this is the body that createReadingImpressions
 * sends.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpressionsApiReadingItemContainer(
    @SerializedName("read_stats") val impressions: List<ImpressionsApiReadingItem>
)
