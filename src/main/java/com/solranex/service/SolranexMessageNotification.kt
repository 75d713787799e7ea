package com.solranex.service

/**
 * Gson fills this from the JSON string; the annotation values are the JSON keys.
 */
data class SolranexMessageNotification(
    @b8.c_2("title")
    val title: String,
    @b8.c_2("body")
    val body: String,
    @b8.c_2("click_action")
    val clickAction: String?,
    @b8.c_2("large_icon_image_url")
    val largeIconImageUrl: String?
)
