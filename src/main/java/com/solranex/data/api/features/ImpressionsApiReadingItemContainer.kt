package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * The list itself is non-null, but it may still be empty.
 */
@Keep
data class ImpressionsApiReadingItemContainer(
    @c_2("read_stats") val impressions: List<ImpressionsApiReadingItem>
)
