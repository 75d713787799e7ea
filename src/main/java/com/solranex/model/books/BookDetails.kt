/*
 * Immutable data model for a book's detail view: metadata, counters, timestamps, contributors,
 * series entries, related-book widgets, replies and pricing. Nested data classes hold each
 * sub-record, and Reply reuses User for its author. User.Type's companion is a LookupMap built
 * from every Type constant and its dataKey string.
 */
package com.solranex.model.books

import com.solranex.util.LookupMap
import org.threeten.bp.LocalDateTime

/**
 * Timestamps use threeten-bp LocalDateTime, which carries no zone or offset; only finishedAt may
 * be null.
 */
data class BookDetails(
    val bookId: Int,
    val title: String,
    val annotation: String,
    val bookTrailerUrl: String?,
    val coverUrl: String,
    val tags: List<Tag>,
    val pageCount: Int,
    val textCount: Int,
    val backerCount: Int,
    val impressiveRating: Rating?,
    val liked: Boolean,
    val status: Book.Status,
    val score: Int,
    val likeCount: Int,
    val commentCount: Int,
    val repliesAllowed: Boolean,
    val viewCount: Int,
    val users: List<User>,
    val series: List<SeriesBook>,
    val quotes: List<String>?,
    val audioAvailable: Boolean,
    val authors: String?,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime,
    val finishedAt: LocalDateTime?,
    val adultOnly: Boolean,
    val widgets: List<Widget>,
    val replies: List<Reply>,
    val pricing: CompositePricing?,
) {
    data class Tag(
        val id: Int,
        val name: String,
    )

    data class SeriesBook(
        val id: Int,
        val title: String,
        val coverUrl: String,
        val index: Int,
        val disabled: Boolean,
    )

    data class Widget(
        val title: String,
        val books: List<Book>,
    ) {

        data class Book(
            val id: Int,
            val title: String,
            val coverUrl: String,
        )
    }

    /**
     * books and followed default to 0 and false, so callers can omit them, while type has no
     * default and must always be given.
     */
    data class User(
        val id: Int,
        val name: String,
        val portraitUrl: String,
        val books: Int = 0,
        val followed: Boolean = false,
        val type: Type,
    ) {
        enum class Type(
            val dataKey: String,
        ) {

            AUTHOR("author"),
            PUBLISHER("publisher"),
            ARTIST("artist"),
            USER("user");

            /**
             * Passing Type.values() means a new constant enters the lookup automatically, keyed by
             * its dataKey.
             */
            companion object : LookupMap<String, Type>(Type.values(), Type::dataKey)
        }
    }

    data class Reply(
        val id: Int,
        val text: String,
        val user: User,
        val expandable: Boolean,
        val replyCount: Int,
        val removed: Boolean,
        val createdAt: LocalDateTime,
        val nesting: Int,
        val repliedTo: Int? = null,
        val labelVisible: Boolean = false,
        val removable: Boolean = false,
        val editable: Boolean = false,
    )

    /**
     * Text, audio and temporary-access pricing are each nullable independently, so any combination
     * may be absent.
     */
    data class CompositePricing(
        val textPricing: Pricing?,
        val audioPricing: Pricing?,
        val temporaryAccess: Pricing?,
    )

    /**
     * Every price and discount field may be null, but currencyCode is required.
     */
    data class Pricing(
        val purchased: Boolean,
        val fullPrice: Float?,
        val bundlePrice: Float?,
        val discount: Int?,
        val discountedPrice: Float?,
        val discountedBundlePrice: Float?,
        val loyaltyDiscount: Boolean?,
        val currencyCode: String,
        val periodDays: Int?,
        val endDate: LocalDateTime?,
    )
}
