package com.solranex.data.features.bookdetails

/**
 * Book details as the data layer keeps them: the server's answer for one book, with times in epoch
 * seconds and each part that the server may leave out nullable.
 */
data class BookDetailsEntity(
    val bookId: Int,
    val book: BookData?,
    val users: List<UserData>,
    val series: List<SeriesBookData>?,
    val widgets: List<WidgetData>,
    val contents: ContentsData,
    val quotes: List<String>?,
    val rating: RatingData?,
    val pricing: CompositePricingData?,
    val replies: List<ReplyData>?
) {

    data class BookData(
        val title: String,
        val coverUrl: String,
        val annotation: String,
        val booktrailerUrl: String?,
        val pageCount: Int,
        val status: String,
        val rating: Int,
        val viewCount: Int,
        val likeCount: Int,
        val rewardCount: Int,
        val backerCount: Int,
        val commentCount: Int,
        val commentsAllowed: Boolean,
        val characterCount: Int,
        val language: String,
        val url: String,
        val hasQuotes: Boolean,
        val hasAudio: Boolean,
        val salesSuspended: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val finishedAt: Long?,
        val adultOnly: Boolean,
        val tags: List<TagData>,
        val publisherAuthors: String?
    )

    data class TagData(
        val id: Int,
        val name: String
    )

    data class ContentsData(
        val chapterCount: Int
    )

    data class UserData(
        val id: Int,
        val name: String,
        val portraitUrl: String,
        val books: Int,
        val followed: Boolean,
        val type: String
    )

    data class RatingData(
        val position: Int,
        val name: String,
        val booksTotal: Int
    )

    /**
     * index is the book's place in its series; widget books without one take 0.
     */
    data class SeriesBookData(
        val id: Int,
        val title: String,
        val coverUrl: String,
        val index: Int?
    )

    data class WidgetData(
        val title: String,
        val books: List<SeriesBookData>
    )

    data class PricingData(
        val purchased: Boolean,
        val fullPrice: Float?,
        val bundlePrice: Float?,
        val discount: Int,
        val discountedPrice: Float?,
        val discountedBundlePrice: Float?,
        val loyaltyDiscount: Boolean?,
        val currencyCode: String,
        val periodDays: Int?,
        val endDate: Long?
    )

    /**
     * The prices of the text, of the audio and of temporary access; each may be missing.
     */
    data class CompositePricingData(
        val text: PricingData?,
        val audio: PricingData?,
        val temporaryAccess: PricingData?
    )

    /**
     * reply is the most recent answer to this reply, if any.
     */
    data class ReplyData(
        val id: Int,
        val text: String,
        val user: UserData,
        val replyCount: Int,
        val removed: Boolean,
        val createdAt: Long,
        val reply: ReplyData?
    )
}
