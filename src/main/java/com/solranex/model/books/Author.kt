/*
 * Carries an author's profile fields for User, and books defaults to zero when omitted.
 */
package com.solranex.model.books

import com.solranex.model.User

data class Author(
    override val id: Int,
    override val name: String,
    override val portraitUrl: String,
    override val books: Int = 0,
    override val followed: Boolean
) : User
