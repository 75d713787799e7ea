/*
 * Card is a Poster with a title, body and optional action URL, overriding cancelable.
 */
package com.solranex.model

data class Card(
    val title: String,
    val body: String,
    val actionUrl: String?,
    override val cancelable: Boolean,
) : Poster()
