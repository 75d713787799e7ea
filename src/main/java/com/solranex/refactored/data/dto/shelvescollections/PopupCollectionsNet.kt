/*
 * Popup response holding a titled list of collection rows.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * items keeps the order of the JSON array.
 */
data class PopupCollectionsNet(
    @SerializedName("items")
    val items: List<PopupCollectionsItemNet>,
    @SerializedName("title")
    val title: String
)
