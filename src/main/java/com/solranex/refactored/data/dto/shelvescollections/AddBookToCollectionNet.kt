package com.solranex.refactored.data.dto.shelvescollections

import w7.c_2

/**
 * Both ids are Int here, while CreateCollectionNet carries userId as a String.
 */
data class AddBookToCollectionNet(
    @c_2("book_id")
    val bookId: Int,
    @c_2("collection_id")
    val collectionId: Int,
)
