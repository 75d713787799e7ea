package com.solranex.data.features.announcements

/**
 * Data entity fetched from data source.
 */
data class AnnouncementEntity(
    val id: Int,
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val detailsUrl: String?,
    val infoUrl: String?,
    val thumbnailUrl: String?,
    val imageUrl: String?,
    val actionText: String?,
    val actionUrl: String?,
    val cancelable: Boolean,
)
