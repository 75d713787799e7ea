/*
 * Declares a read-only contract for a user's id, name, portrait URL, follow flag and books count.
 */
package com.solranex.model

interface User {
    val id: Int
    val name: String
    val portraitUrl: String
    val followed: Boolean
    val books: Int
}
