/*
 * Input for the pricing use case: just the book to price.
 */
package app.inject.discount

data class LoadBookPricingUseCaseParameters(val bookId: Int)
