/*
 * Holds one book as an immutable data-class record. The author and optional co-author fields are
 * flattened into the book itself, while genres, tags, the publisher and the temporary-access
 * window are nested value types. In BooksRepositoryImpl, BookMapper builds these records from API
 * items, and the repository returns them to callers.
 */
package com.solranex.data.features.books

data class BookEntity (

  val id: Int,
  val title: String,
  val url: String,
  val authorId: Int,
  val authorName: String,
  val authorPortraitUrl: String?,
  val authorBookCount: Int,
  val coAuthorId: Int?,
  val coAuthorName: String?,
  val coAuthorPortraitUrl: String?,
  val coAuthorBookCount: Int?,
  val type: String,
  val genres: List<Genre>,
  val tags: List<Tag>,
  val coverUrl: String?,
  val price: Double,
  val purchased: Boolean,
  val booktrailerUrl: String?,
  val annotation: String,
  val adultOnly: Boolean,
  val likeCount: Int,
  val liked: Boolean,
  val viewCount: Int,
  val commentCount: Int,
  val pageCount: Int,
  val freeChapterCount: Int,
  val rating: Int,
  val rewardCount: Int,
  val rewarded: Boolean,
  val characterCount: Int,
  val status: String,
  val salesSuspended: Boolean,
  val currencyCode: String,
  val seriesId: String?,
  val seriesIndex: Int?,
  val libraryCount: Int,
  val commentingAllowed: Boolean,
  val createdAt: Long,
  val updatedAt: Long,
  val finishedAt: Long?,
  val publisher: Publisher?,
  val language: String,
  val ttsAllowed: Boolean,
  val hasAudio: Boolean,
  val soldTemporaryAccess: SoldTemporaryAccess?

)
{
  /**
   * Genre entry whose rank is kept exactly as supplied; nothing in this type sorts or checks it.
   */
  data class Genre(
   val id: Int,
   val name: String,
   val rank: Int
  )

  data class Tag(
   val id: Int,
   val name: String
  )

  data class Publisher(
   val id: Int,
   val name: String,
   val portraitUrl: String?,
   val authors: String?
  )

  /**
   * Access window held as raw strings, unlike the Long timestamps on the book, so no parsing or
   * range check happens here.
   */
  data class SoldTemporaryAccess(
   val startedAt: String,
   val endingAt: String
  )

}
