/*
 * Models a publisher as a User, with its authors in one string and a book count fixed at zero.
 */
package com.solranex.model.books

import com.solranex.model.User

data class Publisher(
    override val id: Int,
    override val name: String,
    override val portraitUrl: String,
    override val followed: Boolean,
    val authors: String
) : User {
    override val books: Int = 0
}
