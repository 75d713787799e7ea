/*
 * Immutable pair of strings whose equality and hashing compare both fields.
 */
package com.solranex.model

data class Currency2(
        val title: String,
        val dataKey: String
)
