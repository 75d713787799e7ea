/*
 * Options for loading rented books: a forced refresh and an optional purchased book id.
 */
package com.solranex.domain.rent

data class LoadRentedBooksParameters(val forceUpdate: Boolean = false, val bookId: Int? = null)
