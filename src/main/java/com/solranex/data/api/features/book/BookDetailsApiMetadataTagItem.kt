/*
 * Holds one entry of the metadata's tags list: a numeric id and a name.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiMetadataTagItem (
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
