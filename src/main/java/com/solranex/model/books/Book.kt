/*
 * Holds one book's catalog data plus flags and display strings derived from it. isCompleted,
 * isFrozen, isTeaser, inProgress, tagsCompiled, genresCompiled and authors are computed once at
 * construction; isFinished, isFree, canBePurchased and supported are re-evaluated on each access.
 * isUserIdEqualsAuthorId starts false and must be set by the caller before canBePurchased accounts
 * for authorship.
 */
package com.solranex.model.books

import com.solranex.model.Language2
import com.solranex.util.LookupMap
import org.threeten.bp.Instant

data class Book(
  val id: Int,
  val title: String,
  val url: String,
  val author: Author,
  val coAuthor: Author? = null,
  val type: Type,
  val coverUrl: String?,
  val price: Double,
  var purchased: Boolean,
  val booktrailerUrl: String?,
  val annotation: String,
  val isAdultOnly: Boolean,
  var likes: Int,
  var isLiked: Boolean,
  val views: Int,
  val comments: Int,
  val pages: Int,
  val freeChapters: Int,
  val rating: Int,
  val rewards: Int,
  var isRewarded: Boolean,
  val characters: Int,
  val status: Status,
  val salesSuspended: Boolean,
  val currencyCode: String,
  val seriesId: String?,
  val seriesIndex: Int?,
  val libraries: Int,
  val isCommentingAllowed: Boolean,
  val ttsAllowed: Boolean,
  val createdAt: Instant,
  val updatedAt: Instant,
  val finishedAt: Instant?,
  val genres: List<Genre>,
  val tags: List<Tag>,
  val publisher: Publisher? = null,
  val language: Language2,
  val hasAudio: Boolean
) {
  /**
   * Needs both a finish time and COMPLETE status, while isFinished checks status alone, so a
   * COMPLETE book with null finishedAt is finished but not completed.
   */
  val isCompleted = finishedAt != null && status == Status.COMPLETE
  val isFinished: Boolean
    get() = status == Status.COMPLETE
  val isFree: Boolean
    get() = price == 0.0
  val isFrozen = status == Status.SUSPENDED
  val isTeaser = status == Status.SAMPLE
  val inProgress = status == Status.INCOMPLETE

  /**
   * A mutable var because canBePurchased reads it on every access, so setting it after
   * construction still takes effect.
   */
  var isUserIdEqualsAuthorId: Boolean = false

  val canBePurchased: Boolean
    get() = price != 0.0 && !isUserIdEqualsAuthorId

  /**
   * Uses joinToString's default ", " separator: tags "a" and "b" give "a, b", and an empty list
   * gives an empty string.
   */
  val tagsCompiled: String = tags.joinToString { it.name }

  val genresCompiled: String = genres.joinToString { it.name }

  val supported: Boolean
    get() = status != Status.UNSUPPORTED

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
    val title: String,
    val portraitUrl: String?,
    val authors: String?
  )

  // Publisher credits take precedence over the book's own authors
  val authors: String = publisher?.let {
    /**
     * With publisher title "X" and null authors this yields "X"; with no publisher, author "A" and
     * coAuthor "B" yield "A, B".
     */
    listOfNotNull(it.title, it.authors).joinToString(", ")
  } ?: listOfNotNull(author.name, coAuthor?.name).joinToString(", ")

  enum class Type(val dataKey: String) {
    NOVEL("novel"),
    UNSUPPORTED("unsupported");
  }

  enum class Status(val dataKey: String) {
    INCOMPLETE("in_process"),
    COMPLETE("fulltext"),
    SUSPENDED("frozen"),
    SAMPLE("teaser"),
    UNSUPPORTED("unsupported");

    /**
     * The companion is a LookupMap over all Status values keyed by dataKey, pairing strings such
     * as "fulltext" with COMPLETE.
     */
    companion object : LookupMap<String, Status>(Status.values(), Status::dataKey)
  }
}
