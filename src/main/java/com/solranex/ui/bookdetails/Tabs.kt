/*
 * Immutable holder of a book's annotation, quotes and optional trailer URL.
 */
package com.solranex.ui.bookdetails

data class Tabs(
    val annotation: String,
    val quotes: List<String>,
    val bookTrailerUrl: String?
)
