/*
 * Holds one Book value as bookDetails, which is non-null by its Kotlin type.
 */
package com.solranex.shared.domain.books

import com.solranex.model.book.Book

data class GetBookDetailsResult(val bookDetails: Book)
