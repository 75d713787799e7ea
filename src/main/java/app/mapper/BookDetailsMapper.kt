/*
 * Turns a book-details API response into a stored BookDetailsEntity, then merges that entity with
 * an optional BookEntity into the BookDetails model. mapBookDetailsItem covers the API-to-entity
 * step and hands pricing and replies to private helpers. buildBookDetails covers the
 * entity-to-model step, usually preferring BookEntity values, then entity values, then fixed
 * defaults. Pricing passes through two helpers: API item to PricingData, then PricingData to
 * BookDetails.Pricing through the toCompositePricing extension. The class keeps no state, so its
 * methods can be called in any order and from several places.
 */
package app.mapper

import com.solranex.data.api.features.book.BookDetailsApiCompositePricing
import com.solranex.data.api.features.book.BookDetailsApiItem
import com.solranex.data.api.features.book.BookDetailsApiPricingItem
import com.solranex.data.api.features.book.BookDetailsApiReplyItem
import com.solranex.data.features.bookdetails.BookDetailsEntity
import com.solranex.data.features.bookdetails.BookDetailsEntity.BookData
import com.solranex.data.features.bookdetails.BookDetailsEntity.CompositePricingData
import com.solranex.data.features.bookdetails.BookDetailsEntity.ContentsData
import com.solranex.data.features.bookdetails.BookDetailsEntity.PricingData
import com.solranex.data.features.bookdetails.BookDetailsEntity.RatingData
import com.solranex.data.features.bookdetails.BookDetailsEntity.ReplyData
import com.solranex.data.features.bookdetails.BookDetailsEntity.SeriesBookData
import com.solranex.data.features.bookdetails.BookDetailsEntity.TagData
import com.solranex.data.features.bookdetails.BookDetailsEntity.UserData
import com.solranex.data.features.bookdetails.BookDetailsEntity.WidgetData
import com.solranex.data.features.books.BookEntity
import com.solranex.model.books.Book
import com.solranex.model.books.BookDetails
import com.solranex.model.books.Rating
import timestamps.toTimestamp
import javax.inject.Inject

/**
 * Has no dependencies, so injection only supplies a fresh stateless instance.
 */
class BookDetailsMapper @Inject constructor() {

    /**
     * Missing metadata gives a null book, and missing contents gives a chapter count of 0. Missing
     * users or widgets become empty lists, while missing series, quotes, pricing and replies stay
     * null.
     */
    fun mapBookDetailsItem(item: BookDetailsApiItem): BookDetailsEntity {
        // The trailer URL is normalised so that an empty value becomes null, and later code only
        // has to check for null.
        val book = item.metadata?.let {
            BookData(
                title = it.title,
                coverUrl = it.coverUrl,
                annotation = it.annotation,
                booktrailerUrl = it.bookTrailerUrl?.ifEmpty { null },
                pageCount = it.pageCount,
                status = it.status,
                rating = it.rating,
                viewCount = it.viewCount,
                likeCount = it.likeCount,
                rewardCount = it.rewardCount,
                backerCount = it.backerCount,
                commentCount = it.commentCount,
                commentsAllowed = it.commentsAllowed,
                characterCount = it.characterCount,
                language = it.language,
                url = it.url,
                hasQuotes = it.hasQuotes,
                hasAudio = it.hasAudio,
                salesSuspended = it.salesSuspended,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                finishedAt = it.finishedAt,
                adultOnly = it.adultOnly,
                tags = it.tags.map { tag ->
                    TagData(
                        id = tag.id,
                        name = tag.name,
                    )
                },
                publisherAuthors = it.publisherAuthors,
            )
        }
        // Contents is always built, even when the response lacks it. So an entity from this method
        // always wins over the chapterCount argument of buildBookDetails, even when its count is
        // 0.
        val contents = ContentsData(
            chapterCount = item.contents?.chapterCount ?: 0,
        )
        // A null portrait is stored as an empty string, so UserData.portraitUrl never holds null
        // when built here.
        val users = item.users?.map {
            UserData(
                id = it.id,
                name = it.name,
                portraitUrl = it.portraitUrl.orEmpty(),
                books = it.books,
                followed = it.followed,
                type = it.type,
            )
        }.orEmpty()
        // Stays null when the response has no impressive rating, which later makes
        // BookDetails.impressiveRating null too.
        val impressiveRating = item.impressiveRating?.let {
            RatingData(
                position = it.position,
                name = it.name,
                booksTotal = it.booksTotal,
            )
        }

        // Quotes are ordered by position before only their text is kept, so the position is lost
        // after this point. Each reply goes through mapReplyItem, which also maps its recent
        // reply.
        return BookDetailsEntity(
            bookId = item.bookId,
            book = book,
            users = users,
            series = item.series?.map {
                // Series entries are sorted by index after mapping. Kotlin's sortedBy orders null
                // keys before any value, so entries without an index come first.
                SeriesBookData(
                    id = it.id,
                    title = it.title,
                    coverUrl = it.coverUrl,
                    index = it.index,
                )
            }?.sortedBy { it.index },
            widgets = item.widgets?.map {
                // Unlike series entries, widget books get index 0 when theirs is null, so every
                // widget entry carries a number.
                WidgetData(
                    title = it.title,
                    books = it.books.map { book ->
                        SeriesBookData(
                            id = book.id,
                            title = book.title,
                            coverUrl = book.coverUrl,
                            index = book.index ?: 0,
                        )
                    }
                )
            } ?: emptyList(),
            contents = contents,
            quotes = item.quotes?.sortedBy { it.position }?.map { it.text },
            rating = impressiveRating,
            pricing = mapCompositePricing(item.pricing),
            replies = item.replies?.map { mapReplyItem(it) },
        )
    }

    /**
     * Both sources are optional, and with neither given every field takes its default (id 0, empty
     * strings, zero counts, empty lists). Most fields read the BookEntity first and the entity
     * second. Exceptions: textCount and authors read the entity first. Rating, backers, users,
     * widgets, quotes, series, replies and pricing come only from the entity, and liked only from
     * the book.
     */
    fun buildBookDetails(
        entity: BookDetailsEntity? = null,
        book: BookEntity? = null,
        chapterCount: Int = 0,
    ): BookDetails {
        // The status string is looked up in Book.Status, and a missing or unknown value becomes
        // COMPLETE. repliesAllowed uses the entity's commentsAllowed when present. Otherwise it is
        // true only if an entity exists and the book allows commenting. For example, a book alone
        // with commentingAllowed true still gives false.
        return BookDetails(
            bookId = book?.id ?: entity?.bookId ?: 0,
            title = book?.title ?: entity?.book?.title ?: "",
            annotation = book?.annotation ?: entity?.book?.annotation ?: "",
            bookTrailerUrl = book?.booktrailerUrl ?: entity?.book?.booktrailerUrl,
            coverUrl = book?.coverUrl ?: entity?.book?.coverUrl ?: "",
            tags = book?.tags?.map { BookDetails.Tag(it.id, it.name) } ?: (entity?.book?.tags?.map { BookDetails.Tag(it.id, it.name) } ?: emptyList()),
            pageCount = book?.pageCount ?: entity?.book?.pageCount ?: 0,
            textCount = entity?.contents?.chapterCount ?: chapterCount,
            backerCount = entity?.book?.backerCount ?: 0,
            impressiveRating = entity?.rating?.let {
                // The entity rating has no id, type or alias, so these are filled with 0, GENRE
                // and a copy of the name.
                Rating(
                    id = 0,
                    name = it.name,
                    type = Rating.Type.GENRE,
                    alias = it.name,
                    booksTotal = it.booksTotal,
                    position = it.position,
                )
            },
            liked = book?.liked == true,
            status = Book.Status[book?.status ?: entity?.book?.status] ?: Book.Status.COMPLETE,
            score = book?.rating ?: entity?.book?.rating ?: 0,
            likeCount = book?.likeCount ?: entity?.book?.likeCount ?: 0,
            commentCount = book?.commentCount ?: entity?.book?.commentCount ?: 0,
            repliesAllowed = entity?.book?.commentsAllowed ?: (entity != null && (book?.commentingAllowed  == true)),
            viewCount = book?.viewCount ?: entity?.book?.viewCount ?: 0,
            users = entity?.users?.map { mapUser(it) } ?: emptyList(),
            audioAvailable = book?.hasAudio ?: entity?.book?.hasAudio ?: false,
            authors = entity?.book?.publisherAuthors ?: book?.publisher?.authors,
            createdAt = book?.createdAt?.toTimestamp() ?: entity?.book?.createdAt.toTimestamp(),
            updatedAt = book?.updatedAt?.toTimestamp() ?: entity?.book?.updatedAt.toTimestamp(),
            finishedAt = book?.finishedAt?.toTimestamp() ?: entity?.book?.finishedAt.toTimestamp(),
            adultOnly = book?.adultOnly ?: entity?.book?.adultOnly ?: false,
            widgets = entity?.widgets?.map {
                // Widget books drop their index here. In the series list below, a null index falls
                // back to the entry's 1-based place in the list. An entry is marked disabled when
                // its id matches the current book id from either source.
                BookDetails.Widget(
                    title = it.title,
                    books = it.books.map { book ->
                        BookDetails.Widget.Book(
                            id = book.id,
                            title = book.title,
                            coverUrl = book.coverUrl,
                        )
                    }
                )
            } ?: emptyList(),
            quotes = entity?.quotes,
            series = entity?.series?.mapIndexed { index, seriesBook -> BookDetails.SeriesBook(
                id = seriesBook.id,
                title = seriesBook.title,
                coverUrl = seriesBook.coverUrl,
                index = seriesBook.index ?: index + 1,
                disabled = seriesBook.id == entity?.bookId || seriesBook.id == book?.id,
            ) } ?: emptyList(),
            replies = entity?.replies?.map { mapReply(it) } ?: emptyList(),
            pricing = entity?.pricing.toCompositePricing(),
        )
    }

    /**
     * A reply is expandable only with more than one reply under it, so a count of 1 gives false.
     * Every mapped reply starts at nesting level 0.
     */
    private fun mapReply(reply: ReplyData) = BookDetails.Reply(
        id = reply.id,
        text = reply.text,
        user = mapUser(reply.user),
        expandable = reply.replyCount > 1,
        replyCount = reply.replyCount,
        removed = reply.removed,
        createdAt = reply.createdAt.toTimestamp(),
        nesting = 0,
    )

    /**
     * A user type string not found in BookDetails.User.Type falls back to USER.
     */
    private fun mapUser(user: UserData) = BookDetails.User(
        id = user.id,
        name = user.name,
        portraitUrl = user.portraitUrl,
        books = user.books,
        followed = user.followed,
        type = BookDetails.User.Type[user.type] ?: BookDetails.User.Type.USER
    )

    /**
     * Null pricing gives null. endDate is converted to a timestamp only at this step, because the
     * entity keeps the raw value.
     */
    private fun mapPricing(pricing: PricingData?) = pricing?.let {
        BookDetails.Pricing(
            purchased = it.purchased,
            fullPrice = it.fullPrice,
            bundlePrice = it.bundlePrice,
            discount = it.discount,
            discountedPrice = it.discountedPrice,
            discountedBundlePrice = it.discountedBundlePrice,
            loyaltyDiscount = it.loyaltyDiscount,
            currencyCode = it.currencyCode,
            periodDays = it.periodDays,
            endDate = it.endDate.toTimestamp(),
        )
    }

    /**
     * Copies the API fields as they are, including the unconverted endDate. A null item gives
     * null.
     */
    private fun mapPricingItem(item: BookDetailsApiPricingItem?) = item?.let {
        PricingData(
            purchased = it.purchased,
            fullPrice = it.fullPrice,
            bundlePrice = it.bundlePrice,
            discount = it.discount,
            discountedPrice = it.discountedPrice,
            discountedBundlePrice = it.discountedBundlePrice,
            loyaltyDiscount = it.loyaltyDiscount,
            currencyCode = it.currencyCode,
            periodDays = it.periodDays,
            endDate = it.endDate,
        )
    }

    /**
     * A null composite gives null. Otherwise the text, audio and temporary-access parts are each
     * mapped and may be null on their own.
     */
    private fun mapCompositePricing(pricing: BookDetailsApiCompositePricing?) = pricing?.let {
        CompositePricingData(
            text = mapPricingItem(pricing.textPricing),
            audio = mapPricingItem(pricing.audioPricing),
            temporaryAccess = mapPricingItem(pricing.temporaryAccess),
        )
    }

    /**
     * The API reply carries only flat user fields, so the user is built with 0 books and followed
     * set to false. The recent reply is mapped recursively, so a chain of recent replies becomes
     * nested ReplyData of the same depth.
     */
    private fun mapReplyItem(item: BookDetailsApiReplyItem): ReplyData {
        return ReplyData(
            id = item.id,
            text = item.text,
            user = UserData(
                id = item.userId,
                name = item.userName,
                portraitUrl = item.userPortrait.orEmpty(),
                books = 0,
                followed = false,
                type = "",
            ),
            replyCount = item.replyCount,
            removed = item.removed,
            createdAt = item.createdAt,
            reply = item.recentReply?.let { mapReplyItem(it) }
        )
    }

    /**
     * Declared on a nullable receiver, so buildBookDetails can call it directly on entity?.pricing
     * without its own null check.
     */
    private fun CompositePricingData?.toCompositePricing(): BookDetails.CompositePricing? {
        if (this == null) {
            return null
        }
        // All three parts are converted before the purchase check, so the temporary-access value
        // is built even when it is then discarded.
        val textPricing = mapPricing(text)
        val audioPricing = mapPricing(audio)
        val temporaryAccessPricing = mapPricing(temporaryAccess)
        // A null text pricing or a null purchased flag counts as not bought, so temporary access
        // is kept in both cases.
        return BookDetails.CompositePricing(
            textPricing = textPricing,
            audioPricing = audioPricing,
            // Temporary Access pricing is shown only if the book has not been bought in text format
            temporaryAccess = if (text?.purchased == true) null else temporaryAccessPricing,
        )
    }

}
