package com.solranex.data.api.features

import androidx.annotation.Keep
import b8.c_2

/**
 * Each entry groups one book's contents under that book's id.
 */
@Keep
data class ContentsResponseItem(
    @c_2("book_id") val bookId: Int,
    @c_2("contents") val contents: List<TextMetadataApiItem>
)
