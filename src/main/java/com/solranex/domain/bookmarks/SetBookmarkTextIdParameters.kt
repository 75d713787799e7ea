package com.solranex.domain.bookmarks

import vg.d_2

/**
 * updatedAt is used as updatedAt when a bookmark exists and as addedAt when one is created.
 */
data class SetBookmarkTextIdParameters(
    val bookId: Int,
    val textId: Int,
    val updatedAt: d_2
)
