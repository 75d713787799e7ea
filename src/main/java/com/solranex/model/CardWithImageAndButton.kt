/*
 * A Poster subtype combining an image URL, a button label, a nullable action URL and the
 * overridden cancelable flag.
 */
package com.solranex.model

data class CardWithImageAndButton(
        val title: String,
        val body: String,
        val imageUrl: String,
        val buttonText: String,
        val actionUrl: String?,
        override val cancelable: Boolean
) : Poster()
