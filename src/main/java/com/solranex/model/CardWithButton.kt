/*
 * Immutable card data: title, body, button label and a nullable action URL.
 */
package com.solranex.model

data class CardWithButton(
        val title: String,
        val body: String,
        val buttonText: String,
        val actionUrl: String?
)
