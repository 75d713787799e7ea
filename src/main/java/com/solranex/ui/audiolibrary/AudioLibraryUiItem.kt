/*
 * Immutable display data for one book card; its generated equals decides whether a card with the
 * same bookId needs rebinding.
 */
package com.solranex.ui.audiolibrary

data class AudioLibraryUiItem(
    val bookId: Int,
    val title: String,
    val authors: String,
    val coverUrl: String,
    val rating: String,
    val pages: String,
    val newPages: String,
    val downloadInfo: String,
    val purchasable: Boolean,
    val tracksTotal: Int,
    val tracksWithAccess: Int,
    val artist: String,
    val statusIconResId: Int,
    val bytesTotal: Long
)
