/*
 * A Poster subtype pairing text with an image URL, an optional action and an overridden cancelable
 * flag.
 */
package com.solranex.model

data class CardWithImage(
        val title: String,
        val body: String,
        val imageUrl: String,
        val actionUrl: String?,
        override val cancelable: Boolean
) : Poster()
