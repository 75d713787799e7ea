package com.solranex.refactored.data.dto.shelvescollections

import w7.c_2

/**
 * Count arrives as a String, so parse it before doing arithmetic; destination is an Int.
 */
data class PopupShelvesItemNet(
    @c_2("active")
    val active: Boolean,
    @c_2("count")
    val count: String,
    @c_2("destination")
    val destination: Int,
    @c_2("title")
    val title: String,
)
