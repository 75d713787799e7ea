/*
 * Popup response holding a titled list of shelf rows.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * Mirrors PopupCollectionsNet, but with shelf items.
 */
data class PopupShelvesNet(
    @SerializedName("items")
    val items: List<PopupShelvesItemNet>,
    @SerializedName("title")
    val title: String
)
