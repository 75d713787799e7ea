/*
 * Tag attached to a book response, holding only its id and name.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetBookResponseItemTag(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
