/*
 * One shelf row in a popup list, with an active flag, count text, destination number and title.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * There is no id field. count arrives as a String, and destination is an Int.
 */
data class PopupShelvesItemNet(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("count")
    val count: String,
    @SerializedName("destination")
    val destination: Int,
    @SerializedName("title")
    val title: String,
)
