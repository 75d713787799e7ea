/*
 * Summarises a book for listings: its genres, tags, authors and artists, status, page count,
 * Instant timestamps, bookmark, audio and library flags, language and adult-only marker.
 */
package com.solranex.model.books

import com.solranex.model.Language2
import com.solranex.model.audio.Artist
import org.threeten.bp.Instant

data class BookPreview(
    val id: Int,
    val title: String,
    val genres: List<Book.Genre>,
    val tags: List<Book.Tag>,
    val authors: List<Author>,
    val artists: List<Artist>,
    val status: Book.Status,
    val pages: Int,
    val updatedAt: Instant,
    val createdAt: Instant,
    val containsBookmark: Boolean,
    val containsAudio: Boolean,
    val publisher: Book.Publisher?,
    val addedToLibrary: Boolean,
    val language: Language2,
    val adultOnly: Boolean
)
