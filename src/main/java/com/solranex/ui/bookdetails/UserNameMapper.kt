/*
 * Maps a book details user to its name, for use as a plain Kotlin function.
 */
package com.solranex.ui.bookdetails

import com.solranex.model.books.BookDetails

internal object UserNameMapper : ((BookDetails.User) -> CharSequence) {
    override fun invoke(user: BookDetails.User): CharSequence = user.name
}
