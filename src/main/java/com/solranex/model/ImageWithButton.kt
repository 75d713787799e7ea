/*
 * Poster variant pairing an image with button text, an optional action URL and a cancelable flag.
 */
package com.solranex.model

data class ImageWithButton(
    val imageUrl: String,
    val buttonText: String,
    val actionUrl: String?,
    override val cancelable: Boolean
) : Poster()
