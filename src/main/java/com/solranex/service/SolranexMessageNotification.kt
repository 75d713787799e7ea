/*
 * Carries a push notification's text plus an optional action and icon URL, and SerializedName maps
 * the snake_case JSON keys.
 */
package com.solranex.service

import com.google.gson.annotations.SerializedName

data class SolranexMessageNotification(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("click_action")
    val clickAction: String?,
    @SerializedName("large_icon_image_url")
    val largeIconImageUrl: String?
)
