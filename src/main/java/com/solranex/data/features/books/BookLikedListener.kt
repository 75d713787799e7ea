/*
 * Callback interface notified with a book id and its new liked state.
 */
package com.solranex.data.features.books

interface BookLikedListener {

    fun onBookLiked(id: Int, liked: Boolean)

}
