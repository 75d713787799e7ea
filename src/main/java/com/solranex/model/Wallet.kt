/*
 * Immutable value holding a wallet's id, Float balance, currency and locale strings.
 */
package com.solranex.model

data class Wallet(

    val id: String,
    val balance: Float,
    val currency: String,
    val locale: String

)
