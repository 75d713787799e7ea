/*
 * Holds the values that one rented-book row of the library list shows.
 */
package com.solranex.ui.library

import com.solranex.model.Language

data class RentedBookUiItem (
    val bookId: Int,
    val coverUrl: String,
    val progressText: String,
    val language: Language,
    val progress: Int,
    val availability: CharSequence
)
