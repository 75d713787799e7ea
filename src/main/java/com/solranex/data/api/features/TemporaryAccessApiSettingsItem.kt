/*
 * Temporary-access terms: the available interval, held as days, and the discount; either is null
 * when its key is absent.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TemporaryAccessApiSettingsItem(
    @SerializedName("bookTmpAccessAvailableInterval")
    val days: Int?,
    @SerializedName("bookTmpAccessDiscount")
    val discount: Float?
)
