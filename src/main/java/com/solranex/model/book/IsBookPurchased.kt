/*
 * Wraps the single isPurchased flag for a book.
 */
package com.solranex.model.book

data class IsBookPurchased(val isPurchased: Boolean)
