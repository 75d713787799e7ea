package com.solranex.refactored.data.dto.shelvescollections

import w7.c_2

/**
 * Count is an Int here, unlike the String count in PopupShelvesItemNet.
 */
data class PopupCollectionsItemNet(
    @c_2("active")
    val active: Boolean,
    @c_2("count")
    val count: Int,
    @c_2("id")
    val id: Int,
    @c_2("type")
    val type: Int,
    @c_2("title")
    val title: String,
)
