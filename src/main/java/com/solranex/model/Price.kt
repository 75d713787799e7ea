/*
 * Pairs a Float total amount with the Currency2 it is in.
 */
package com.solranex.model

data class Price(val total: Float, val currency: Currency2)
