/*
 * Translates book data between four layers: fromApiItem turns a network item into a BookEntity,
 * fromBookBundle and toBookBundle move that entity to and from the database rows, and toBook and
 * toLibraryCell build the domain and dto views from it. BookEntity sits in the middle, so no
 * method here converts an API item straight into a Book or a bundle straight into a LibraryCell.
 * The mapper holds no state between calls apart from its two injected helpers, and only toBook
 * uses them, so the methods can be called in any order. Genre and tag lists are rebuilt element by
 * element in each direction, keeping their order.
 */
package app.mapper

import app.db.BookRecord
import app.db.BookBundle
import app.db.BookGenreRecord
import app.db.BookTagRecord
import app.db.PublisherRecord
import app.db.Rent
import com.solranex.data.api.features.BooksApiItem
import com.solranex.data.features.books.BookEntity
import com.solranex.model.books.Author
import com.solranex.model.books.Book
import com.solranex.model.dto.BookGenre
import com.solranex.model.dto.LibInfo
import com.solranex.model.dto.LibraryCell
import com.solranex.model.dto.Tag
import com.solranex.util.ImageLoader
import javax.inject.Inject
import org.threeten.bp.Instant

/**
 * Converts books between the API item, the stored BookEntity, the database bundle (BookRecord with its
 * genre and tag rows), the domain Book and the LibraryCell dto. Type and status stay raw strings
 * until toBook resolves them.
 */
class BookMapper @Inject constructor(
    private val languagesMapper: LanguageMapper,
    private val imageUtils: ImageLoader,
) {

    /**
     * Scans every Book.Type constant and compares dataKey exactly, so case matters. The first
     * match wins. A string that matches no constant falls back to UNSUPPORTED rather than
     * throwing, as an enum valueOf lookup would.
     */
    private fun findType(dataKey: String): Book.Type {
        return Book.Type.values().find { it.dataKey == dataKey } ?: Book.Type.UNSUPPORTED
    }

    /**
     * Copies id, name and rank field for field without sorting. toBook applies it to each entity
     * genre, so the entity's list order carries through to the domain Book.
     */
    private fun toBookGenre(genre: BookEntity.Genre): Book.Genre {
        return Book.Genre(
            id = genre.id,
            name = genre.name,
            rank = genre.rank
        )
    }

    /**
     * Does the same job as toBookGenre for tags, which carry only an id and a name.
     */
    private fun toBookTag(tag: BookEntity.Tag) = Book.Tag(
        id = tag.id,
        name = tag.name
    )

    /**
     * Uses the same exact-match lookup with an UNSUPPORTED fallback as findType. Unlike findType
     * it is public, so code outside the mapper can resolve a stored status string the same way
     * toBook does.
     */
    fun findStatus(dataKey: String): Book.Status {
        return Book.Status.values().find { it.dataKey == dataKey } ?: Book.Status.UNSUPPORTED
    }

    /**
     * Copies the API item field for field, but several names change on the way: authorBooksCount
     * becomes authorBookCount; likes, views, comments, pages, freeChapters, rewards, characters
     * and libraries gain a Count suffix; isRewarded becomes rewarded; and the publisher's title
     * becomes its name. type and status stay raw strings. A null publisher or soldTemporaryAccess
     * stays null.
     */
    fun fromApiItem(item: BooksApiItem) = BookEntity(
        id = item.id,
        title = item.title,
        url = item.url,
        authorId = item.authorId,
        authorName = item.authorName,
        authorPortraitUrl = item.authorPortraitUrl,
        authorBookCount = item.authorBooksCount,
        coAuthorId = item.coAuthorId,
        coAuthorName = item.coAuthorName,
        coAuthorPortraitUrl = item.coAuthorPortraitUrl,
        coAuthorBookCount = item.coAuthorBooksCount,
        type = item.type,
        genres = item.genres.map { genre ->
            BookEntity.Genre(
                id = genre.id,
                name = genre.name,
                rank = genre.rank
            )
        },
        tags = item.tags.map { tag ->
            BookEntity.Tag(
                id = tag.id,
                name = tag.name,
            )
        },
        coverUrl = item.coverUrl,
        price = item.price,
        purchased = item.purchased,
        booktrailerUrl = item.booktrailerUrl,
        annotation = item.annotation,
        adultOnly = item.adultOnly,
        likeCount = item.likes,
        liked = item.liked,
        viewCount = item.views,
        commentCount = item.comments,
        pageCount = item.pages,
        freeChapterCount = item.freeChapters,
        rating = item.rating,
        rewardCount = item.rewards,
        rewarded = item.isRewarded,
        characterCount = item.characters,
        status = item.status,
        salesSuspended = item.salesSuspended,
        currencyCode = item.currencyCode,
        seriesId = item.seriesId,
        seriesIndex = item.seriesIndex,
        libraryCount = item.libraries,
        commentingAllowed = item.commentingAllowed,
        createdAt = item.createdAt,
        updatedAt = item.updatedAt,
        finishedAt = item.finishedAt,
        publisher = item.publisher?.let { publisher ->
            BookEntity.Publisher(
                id = publisher.id,
                name = publisher.title,
                portraitUrl = publisher.portraitUrl,
                authors = publisher.authors
            )
        },
        language = item.language,
        ttsAllowed = item.ttsAllowed,
        hasAudio = item.hasAudio,
        soldTemporaryAccess = item.soldTemporaryAccess?.let { sold ->
            BookEntity.SoldTemporaryAccess(sold.startedAt, sold.endingAt)
        }
    )

    /**
     * Builds the dto Book positionally, so the arguments must follow the dto constructor's
     * parameter order exactly, because two same-typed values placed in the wrong order would still
     * compile. isPurchased goes only into LibInfo, while the dto's own purchased slot takes
     * entity.purchased, so the two can disagree. Several slots are fixed literals (true, false,
     * null) rather than entity data. coAuthorId and the publisher id are turned into strings, and
     * a missing publisher portrait is passed as an empty string.
     */
    fun toLibraryCell(entity: BookEntity, isPurchased: Boolean): LibraryCell {
        // LibInfo is built from the caller's flag alone; nothing from the entity goes into it.
        val info = LibInfo(isPurchased)
        // The dto Book is fully qualified because the simple name Book already refers to the
        // imported domain class.
        return LibraryCell(info, com.solranex.model.dto.Book(
            entity.id,
            entity.title,
            entity.authorId,
            entity.authorName,
            entity.authorPortraitUrl,
            entity.authorBookCount,
            entity.coAuthorId?.toString(),
            entity.coAuthorName,
            entity.coAuthorPortraitUrl,
            entity.coAuthorBookCount,
            entity.seriesId,
            entity.seriesIndex,
            entity.booktrailerUrl,
            entity.publisher?.id,
            entity.publisher?.name,
            entity.type,
            entity.genres.map { genre ->
                BookGenre(
                    genre.id,
                    genre.name,
                    genre.rank
                )
            },
            entity.tags.map { tag ->
                Tag(
                    tag.id,
                    tag.name
                )
            },
            entity.annotation,
            entity.coverUrl,
            entity.createdAt,
            entity.finishedAt,
            entity.updatedAt,
            entity.adultOnly,
            true,
            entity.freeChapterCount,
            entity.rating,
            entity.likeCount,
            entity.rewardCount,
            entity.viewCount,
            entity.libraryCount,
            entity.commentCount,
            entity.commentingAllowed,
            entity.characterCount,
            entity.pageCount,
            entity.price,
            false,
            entity.url,
            entity.liked,
            entity.rewarded,
            entity.status,
            entity.purchased,
            entity.language,
            entity.salesSuspended,
            false,
            null,
            null,
            false,
            entity.currencyCode,
            entity.publisher?.let { publisher ->
                com.solranex.model.dto.Book.Publisher(
                    publisher.id.toString(),
                    publisher.name,
                    publisher.portraitUrl ?: "",
                    publisher.authors
                )
            },
            entity.ttsAllowed
        ))
    }

    /**
     * Reverses toBookBundle and rebuilds the entity from the stored row and its genre and tag
     * rows. Database names map back: bookId to id, trailerUrl to booktrailerUrl, genreId and tagId
     * to id, and the is-prefixed flags to plain names. The genre rows' bookId is dropped, because
     * the genres sit inside the entity. A stored publisher with a null name is given an empty name
     * instead of passing the null on.
     */
    fun fromBookBundle(item: BookBundle) = BookEntity(
        id = item.book.bookId,
        title = item.book.title,
        url = item.book.url,
        authorId = item.book.authorId,
        authorName = item.book.authorName,
        authorPortraitUrl = item.book.authorPortraitUrl,
        authorBookCount = item.book.authorBookCount,
        coAuthorId = item.book.coAuthorId,
        coAuthorName = item.book.coAuthorName,
        coAuthorPortraitUrl = item.book.coAuthorPortraitUrl,
        coAuthorBookCount = item.book.coAuthorBookCount,
        type = item.book.type,
        genres = item.genres.map { genre ->
            BookEntity.Genre(
                id = genre.genreId,
                name = genre.name,
                rank = genre.rank
            )
        },
        tags = item.tags.map { tag ->
            BookEntity.Tag(
                id = tag.tagId,
                name = tag.name,
            )
        },
        coverUrl = item.book.coverUrl,
        price = item.book.price,
        purchased = item.book.isPurchased,
        booktrailerUrl = item.book.trailerUrl,
        annotation = item.book.annotation,
        adultOnly = item.book.isAdultOnly,
        likeCount = item.book.likeCount,
        liked = item.book.isLiked,
        viewCount = item.book.viewCount,
        commentCount = item.book.commentCount,
        pageCount = item.book.pageCount,
        freeChapterCount = item.book.freeChapterCount,
        rating = item.book.rating,
        rewardCount = item.book.rewardCount,
        rewarded = item.book.isRewarded,
        characterCount = item.book.characterCount,
        status = item.book.status,
        salesSuspended = item.book.isSalesSuspended,
        currencyCode = item.book.currencyCode,
        seriesId = item.book.seriesId,
        seriesIndex = item.book.seriesIndex,
        libraryCount = item.book.libraryCount,
        commentingAllowed = item.book.isCommentingAllowed,
        createdAt = item.book.createdAt,
        updatedAt = item.book.updatedAt,
        finishedAt = item.book.finishedAt,
        publisher = item.book.publisher?.let { publisher ->
            BookEntity.Publisher(
                id = publisher.id,
                name = publisher.name ?: "",
                portraitUrl = publisher.portraitUrl,
                authors = publisher.authors
            )
        },
        language = item.book.language,
        ttsAllowed = item.book.isTtsAllowed,
        hasAudio = item.book.isHasAudio,
        soldTemporaryAccess = item.book.rent?.let { sold ->
            if (sold.startedAt != null && sold.endingAt != null) {
                // A stored rent becomes temporary access only when both its start and its end are
                // present. A rent missing either bound maps to null, not to an open-ended range.
                BookEntity.SoldTemporaryAccess(sold.startedAt, sold.endingAt)
            } else null
        }
    )

    /**
     * Splits the entity into the BookRecord row plus its genre and tag lists. Each genre row is stamped
     * with the owning book's id. Tag rows carry no book id. soldTemporaryAccess is stored as a
     * Rent with the same start and end.
     */
    fun toBookBundle(entity: BookEntity) = BookBundle(
        book = BookRecord(
            bookId = entity.id,
            title = entity.title,
            url = entity.url,
            authorId = entity.authorId,
            authorName = entity.authorName,
            authorPortraitUrl = entity.authorPortraitUrl,
            authorBookCount = entity.authorBookCount,
            coAuthorId = entity.coAuthorId,
            coAuthorName = entity.coAuthorName,
            coAuthorPortraitUrl = entity.coAuthorPortraitUrl,
            coAuthorBookCount = entity.coAuthorBookCount,
            type = entity.type,
            coverUrl = entity.coverUrl,
            price = entity.price,
            isPurchased = entity.purchased,
            trailerUrl = entity.booktrailerUrl,
            annotation = entity.annotation,
            isAdultOnly = entity.adultOnly,
            likeCount = entity.likeCount,
            isLiked = entity.liked,
            viewCount = entity.viewCount,
            commentCount = entity.commentCount,
            pageCount = entity.pageCount,
            freeChapterCount = entity.freeChapterCount,
            rating = entity.rating,
            rewardCount = entity.rewardCount,
            isRewarded = entity.rewarded,
            characterCount = entity.characterCount,
            status = entity.status,
            isSalesSuspended = entity.salesSuspended,
            currencyCode = entity.currencyCode,
            seriesId = entity.seriesId,
            seriesIndex = entity.seriesIndex,
            libraryCount = entity.libraryCount,
            isCommentingAllowed = entity.commentingAllowed,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            finishedAt = entity.finishedAt,
            publisher = entity.publisher?.let { publisher ->
                PublisherRecord(
                    id = publisher.id,
                    name = publisher.name,
                    portraitUrl = publisher.portraitUrl,
                    authors = publisher.authors
                )
            },
            language = entity.language,
            isTtsAllowed = entity.ttsAllowed,
            isHasAudio = entity.hasAudio,
            rent = entity.soldTemporaryAccess?.let { sold ->
                Rent(sold.startedAt, sold.endingAt)
            }
        ),
        genres = entity.genres.map { genre ->
            BookGenreRecord(
                bookId = entity.id,
                genreId = genre.id,
                name = genre.name,
                rank = genre.rank
            )
        },
        tags = entity.tags.map { tag ->
            BookTagRecord(
                tagId = tag.id,
                name = tag.name,
            )
        }
    )

    /**
     * This is the only conversion that interprets values: it resolves type and status with
     * findType and findStatus, the language with languagesMapper and the cover URL with
     * imageUtils.resolveUrl. Timestamps are read as epoch seconds, so a createdAt of 90 becomes an
     * Instant 90 seconds after the epoch, and a null finishedAt stays null. Both authors are built
     * with followed set to false. A coAuthor exists only when coAuthorId is non-null, and a
     * missing name, portrait or book count defaults to an empty string or 0.
     */
    fun toBook(entity: BookEntity) = Book(
        id = entity.id,
        title = entity.title,
        url = entity.url,
        author = Author(
            id = entity.authorId,
            name = entity.authorName,
            portraitUrl = entity.authorPortraitUrl ?: "",
            books = entity.authorBookCount,
            followed = false
        ),
        coAuthor = entity.coAuthorId?.let { coAuthorId ->
            Author(
                id = coAuthorId,
                name = entity.coAuthorName ?: "",
                portraitUrl = entity.coAuthorPortraitUrl ?: "",
                books = entity.coAuthorBookCount ?: 0,
                followed = false
            )
        },
        type = findType(dataKey = entity.type),
        coverUrl = imageUtils.resolveUrl(entity.coverUrl),
        price = entity.price,
        purchased = entity.purchased,
        booktrailerUrl = entity.booktrailerUrl,
        annotation = entity.annotation,
        isAdultOnly = entity.adultOnly,
        likes = entity.likeCount,
        isLiked = entity.liked,
        views = entity.viewCount,
        comments = entity.commentCount,
        pages = entity.pageCount,
        freeChapters = entity.freeChapterCount,
        rating = entity.rating,
        rewards = entity.rewardCount,
        isRewarded = entity.rewarded,
        characters = entity.characterCount,
        status = findStatus(dataKey = entity.status),
        salesSuspended = entity.salesSuspended,
        currencyCode = entity.currencyCode,
        seriesId = entity.seriesId,
        seriesIndex = entity.seriesIndex,
        libraries = entity.libraryCount,
        isCommentingAllowed = entity.commentingAllowed,
        ttsAllowed = entity.ttsAllowed,
        createdAt = Instant.ofEpochSecond(entity.createdAt),
        updatedAt = Instant.ofEpochSecond(entity.updatedAt),
        finishedAt = entity.finishedAt?.let { date -> Instant.ofEpochSecond(date) },
        genres = entity.genres.map { genre ->
            toBookGenre(genre)
        },
        tags = entity.tags.map { tag ->
            toBookTag(tag)
        },
        publisher = entity.publisher?.let { publisher ->
            Book.Publisher(
                id = publisher.id,
                title = publisher.name,
                portraitUrl = publisher.portraitUrl,
                authors = publisher.authors
            )
        },
        language = languagesMapper.findLanguage(entity.language),
        hasAudio = entity.hasAudio,
    )

}
