/*
 * Request body linking one book to one collection by their integer ids.
 */
package com.solranex.refactored.data.dto.shelvescollections

import com.google.gson.annotations.SerializedName

/**
 * Both ids use snake_case JSON keys.
 */
data class AddBookToCollectionNet(
    @SerializedName("book_id")
    val bookId: Int,
    @SerializedName("collection_id")
    val collectionId: Int,
)
