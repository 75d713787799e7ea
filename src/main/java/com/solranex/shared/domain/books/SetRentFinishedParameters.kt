/*
 * Input naming the book and the rent-finished flag to store.
 */
package com.solranex.shared.domain.books

data class SetRentFinishedParameters(val bookId: String, val finished: Boolean)
