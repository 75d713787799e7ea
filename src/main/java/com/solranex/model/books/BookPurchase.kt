/*
 * Records a purchase by the bought book's numeric id only.
 */
package com.solranex.model.books

data class BookPurchase(val bookId: Int)
