package com.solranex.refactored.data.dto.shelvescollections

import w7.c_2

/**
 * The title belongs to the whole popup, not to any single item.
 */
data class PopupCollectionsNet(
    @c_2("items")
    val items: List<PopupCollectionsItemNet>,
    @c_2("title")
    val title: String
)
