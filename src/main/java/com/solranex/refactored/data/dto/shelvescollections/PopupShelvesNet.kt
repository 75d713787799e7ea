package com.solranex.refactored.data.dto.shelvescollections

import w7.c_2

/**
 * Has the same items-and-title shape as PopupCollectionsNet, but with shelf items.
 */
data class PopupShelvesNet(
    @c_2("items")
    val items: List<PopupShelvesItemNet>,
    @c_2("title")
    val title: String
)
