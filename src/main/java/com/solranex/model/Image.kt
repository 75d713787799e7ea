/*
 * Poster variant with one image, an optional action URL and a cancelable flag.
 */
package com.solranex.model

data class Image(
    val imageUrl: String,
    val actionUrl: String?,
    override val cancelable: Boolean
) : Poster()
