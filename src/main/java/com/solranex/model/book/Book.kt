package com.solranex.model.book

import org.threeten.bp.Instant

/**
 * A book as the newer screens use it, read by BookAdapter or mapped from the older dto.Book
 * (DataManager.mapBook, LibrarySQL). Java callers pass every argument up to hasAudio.
 */
data class Book @JvmOverloads constructor(
    val id: String,
    val title: String,
    val coverUrl: String?,
    val price: Double,
    val url: String?,
    val authorId: String,
    val authorName: String?,
    val authorAvatarUrl: String?,
    val authorBooksCount: Int?,
    val isAdultOnly: Boolean,
    var likesCount: Int,
    var isLiked: Boolean,
    val viewsCount: Int,
    val commentsCount: Int,
    val pagesCount: Int,
    val freeChaptersCount: Int,
    val genres: List<BookGenre>,
    val tags: List<BookTag>,
    var isPurchased: Boolean,
    val bookTrailerUrl: String?,
    val description: String?,
    val updatedAt: Instant,
    val createdAt: Instant,
    val finishedAt: Instant?,
    val currencyCode: String?,
    val coAuthorId: String?,
    val coAuthorName: String?,
    val coAuthorAvatarUrl: String?,
    val coAuthorBooksCount: Int?,
    val allowComments: Boolean,
    val isSellingFrozen: Boolean,
    val language: String,
    val status: String,
    val totalChrLength: Int,
    val cycleUrl: String?,
    val cyclePriority: Int?,
    val rating: Int?,
    val tmpAccessSold: GainedTemporaryAccess?,
    val publisher: Publisher?,
    val textToSpeechAllowed: Boolean,
    val blocked: Boolean,
    val hidden: Boolean,
    val rewards: Int,
    val hasAudio: Boolean = false,
    val isArchived: Boolean = false
)
