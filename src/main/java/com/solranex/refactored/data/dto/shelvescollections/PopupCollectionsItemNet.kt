/*
 * One collection row in a popup list, with an active flag, item count, id, numeric type and title.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * count is an Int here, unlike the String count in PopupShelvesItemNet.
 */
data class PopupCollectionsItemNet(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("count")
    val count: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("title")
    val title: String,
)
