/*
 * Wraps one Book in an immutable value with structural equality and copy().
 */
package com.solranex.shared.domain.library

import com.solranex.model.book.Book

data class AddBookToLibraryParameters(val book: Book)
