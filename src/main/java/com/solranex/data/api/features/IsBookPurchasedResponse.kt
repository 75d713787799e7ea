package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * Purchase state is a plain non-null Boolean with no third value.
 */
@Keep
data class IsBookPurchasedResponse(
    @c_2("is_purchased") val purchased: Boolean
)
