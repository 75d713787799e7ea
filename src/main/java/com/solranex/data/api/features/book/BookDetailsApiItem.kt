/*
 * Top-level Gson model for the response that BookDetailsApi.getDetails returns. Only bookId is
 * non-null, and every nested section may be absent and arrive null, so readers must check each one
 * before use.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, for example recent_comments fills replies and
 * book fills metadata.
 */
@Keep
data class BookDetailsApiItem(
        @SerializedName("id")
        val bookId: Int,
        @SerializedName("book")
        val metadata: BookDetailsApiMetadataItem?,
        @SerializedName("contents")
        val contents: BookDetailsApiContentsItem?,
        @SerializedName("impressive_rating")
        val impressiveRating: BookDetailsApiRatingItem?,
        @SerializedName("users")
        val users: List<BookDetailsApiUserItem>?,
        @SerializedName("widgets")
        val widgets: List<BookDetailsApiWidget>?,
        @SerializedName("liked")
        val liked: Boolean?,
        @SerializedName("quotes")
        val quotes: List<BookDetailsApiQuoteItem>?,
        @SerializedName("series")
        val series: List<BookDetailsApiWidgetBookItem>?,
        @SerializedName("recent_comments")
        val replies: List<BookDetailsApiReplyItem>?,
        @SerializedName("pricing")
        val pricing: BookDetailsApiCompositePricing?
)
