/*
 * A publisher with an id and title; imageUrl and authors may be null.
 */
package com.solranex.model.book

data class Publisher(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val authors: String?
)
