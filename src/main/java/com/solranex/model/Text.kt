/*
 * Immutable pair of an integer id and string content; equality compares both.
 */
package com.solranex.model

data class Text(

    val id: Int,
    val content: String

)
