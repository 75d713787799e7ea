/*
 * Wraps a BookEntity that may be null, for results carrying no book.
 */
package com.solranex.data.features.books

data class BookEntityResult (
  val data: BookEntity?
)
