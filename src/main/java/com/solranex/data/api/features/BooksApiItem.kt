/*
 * Holds one book record decoded from a JSON response. Gson fills each property from the key named
 * in its @SerializedName annotation, so property names may differ from the wire names: cycle_id
 * becomes seriesId and author_avatar_url becomes authorPortraitUrl. Nested genre, tag, publisher
 * and temporary-access objects are decoded into their own types in the same pass. Nullable
 * properties are the values the code expects the response to omit or send as null.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BooksApiItem(
  @SerializedName("id")
  val id: Int,
  @SerializedName("title")
  val title: String,
  @SerializedName("url")
  val url: String,
  @SerializedName("author_id")
  val authorId: Int,
  @SerializedName("author_name")
  val authorName: String,
  @SerializedName("author_avatar_url")
  val authorPortraitUrl: String?,
  @SerializedName("author_books_count")
  val authorBooksCount: Int,
  @SerializedName("co_author")
  val coAuthorId: Int?,
  @SerializedName("co_author_name")
  val coAuthorName: String?,
  @SerializedName("co_author_avatar_url")
  val coAuthorPortraitUrl: String?,
  @SerializedName("co_author_books_count")
  val coAuthorBooksCount: Int?,
  @SerializedName("pub_id")
  val publisherId: Int?,
  @SerializedName("type")
  val type: String,
  @SerializedName("genres")
  val genres: List<GetBookResponseItemGenre>,
  @SerializedName("tags")
  val tags: List<GetBookResponseItemTag>,
  @SerializedName("annotation")
  val annotation: String,
  @SerializedName("cover")
  val coverUrl: String?,
  @SerializedName("is_purchased")
  val purchased: Boolean,
  @SerializedName("booktrailer")
  val booktrailerUrl: String?,
  @SerializedName("adult_only")
  val adultOnly: Boolean,
  @SerializedName("likes")
  val likes: Int,
  @SerializedName("liked")
  val liked: Boolean,
  @SerializedName("views")
  val views: Int,
  @SerializedName("comments")
  val comments: Int,
  @SerializedName("pages")
  val pages: Int,
  @SerializedName("price")
  val price: Double,
  @SerializedName("free_chapters")
  val freeChapters: Int,
  @SerializedName("rating")
  val rating: Int,
  @SerializedName("rewards")
  val rewards: Int,
  @SerializedName("rewarded")
  val isRewarded: Boolean,
  @SerializedName("total_chr_length")
  val characters: Int,
  @SerializedName("status")
  val status: String,
  @SerializedName("selling_frozen")
  val salesSuspended: Boolean,
  @SerializedName("currency_code")
  val currencyCode: String,
  @SerializedName("cycle_id")
  val seriesId: String?,
  @SerializedName("priority_cycle")
  val seriesIndex: Int?,
  @SerializedName("in_libraries")
  val libraries: Int,
  @SerializedName("allow_comments")
  val commentingAllowed: Boolean,
  @SerializedName("created_at")
  val createdAt: Long,
  @SerializedName("last_update")
  val updatedAt: Long,
  @SerializedName("finished_at")
  val finishedAt: Long?,
  @SerializedName("lang")
  val language: String,
  @SerializedName("publisher")
  val publisher: GetBookResponseItemPublisher?,
  @SerializedName("hidden")
  val isHidden: Boolean,
  @SerializedName("text_to_speech_allowed")
  val ttsAllowed: Boolean,
  @SerializedName("has_audio")
  val hasAudio: Boolean,
  @SerializedName("tmp_access_sold")
  val soldTemporaryAccess: BooksApiItemSoldTemporaryAccess?,
)
