/*
 * Pairs one book's price and currency with an optional discount, null unless supplied.
 */
package com.solranex.model.audio

import com.solranex.model.books.Pricing

data class AudioPricing(
    val bookId: Int,
    val price: Double,
    val currency: String,
    val discount: Pricing.Discount? = null
)
