/*
 * Turns one book JSON object into a Book by streaming through its fields with Gson's JsonReader.
 * Nested genre, tag, temporary-access and publisher objects go to their own adapters. Those
 * adapters read their object's fields but leave its closing brace for the helpers here, which call
 * endObject after each returns so the reader stays lined up for the next key. Values are gathered
 * in local variables during the loop and combined only after the book object is closed. At that
 * point timestamps become Instants and the status is adjusted.
 */
package com.solranex.shared.data.books.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.solranex.model.book.Book
import com.solranex.model.book.BookGenre
import com.solranex.model.book.BookTag
import com.solranex.model.book.GainedTemporaryAccess
import com.solranex.model.book.Publisher
import org.threeten.bp.Instant

/**
 * Reads a Book from a JSON object. Each instance builds one of each nested adapter and reuses it
 * for every book it reads.
 */
class BookAdapter : TypeAdapter<Book>() {
    /**
     * None of these adapters keeps anything between read calls, so one set serves every book this
     * adapter parses.
     */
    private val genreAdapter = BookGenreAdapter()
    private val tagAdapter = BookTagAdapter()
    private val publisherAdapter = PublisherAdapter()
    private val accessAdapter = GainedTemporaryAccessAdapter()

    /**
     * Returns null only when the reader itself is null. Keys absent from the JSON keep the
     * defaults below. The lateinit variables (id, title, url, cover, author_id, author_name,
     * genres, tags, annotation and lang) must each arrive with a non-null value, or reading them
     * to build the Book throws UninitializedPropertyAccessException.
     */
    override fun read(reader: JsonReader?): Book? {
        if (reader == null) return null

        // Holds the most recent key; the when below dispatches on it to choose how the following
        // value is read.
        lateinit var fieldName: String
        lateinit var id: String
        lateinit var title: String
        lateinit var url: String
        lateinit var cover: String
        var price: Double = 0.0
        lateinit var authorId: String
        var authorAvatarUrl: String = ""
        lateinit var authorName: String
        var isAdultOnly = false
        var authorBooksCount: Int = 0
        var likesCount: Int = 0
        var isLiked = false
        var viewsCount: Int = 0
        var commentsCount: Int = 0
        var pagesCount: Int = 0
        var freeChaptersCount: Int = 0
        lateinit var genres: List<BookGenre>
        lateinit var tags: List<BookTag>
        var isPurchased = false
        var booktrailer: String = ""
        lateinit var annotation: String
        var finishedAt: Instant? = null
        // No default is needed, because both are always assigned from their timestamps after the
        // loop.
        var updatedAt: Instant
        var createdAt: Instant
        var updatedAtTimeStamp: Long = 0
        var createdAtTimeStamp: Long = 0
        var finishedAtTimeStamp: Long = 0
        var currencyCode: String? = null
        var coAuthor: String? = null
        var coAuthorName: String? = null
        var coAuthorAvatarUrl: String? = null
        var coAuthorBooksCount: Int = 0
        var allowComments: Boolean = false
        var sellingFrozen: Boolean = false
        lateinit var language: String
        var status: String = ""
        var chrLength: Int = 0
        var cycleUrl: String = ""
        var cyclePriority: Int = 0
        var rating: Int = 0
        var tmpAccessSold: GainedTemporaryAccess? = null
        var publisher: Publisher? = null
        var textToSpeechAllowed = true
        var hidden = false
        var rewards: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
                continue
            }
            if (reader.peek() === JsonToken.NAME) {
                fieldName = reader.nextName()
            }
            // A JSON null is consumed and the field keeps its default, which for a lateinit field
            // means it stays unset.
            if (reader.peek() === JsonToken.NULL) {
                reader.nextNull()
            } else {
                // Unknown keys are skipped with skipValue, so extra keys do not stop parsing.
                // priority_cycle and cycle_priority both feed cyclePriority, so if both appear the
                // later one wins. Several keys are renamed on the way: cover becomes coverUrl,
                // annotation becomes description and co_author becomes coAuthorId.
                when (fieldName) {
                    "id" -> id = reader.nextString()
                    "title" -> title = reader.nextString()
                    "url" -> url = reader.nextString()
                    "cover" -> cover = reader.nextString()
                    "price" -> price = reader.nextDouble()
                    "author_id" -> authorId = reader.nextString()
                    "author_avatar_url" -> authorAvatarUrl = reader.nextString()
                    "author_name" -> authorName = reader.nextString()
                    "adult_only" -> isAdultOnly = reader.nextBoolean()
                    "author_books_count" -> authorBooksCount = reader.nextInt()
                    "likes" -> likesCount = reader.nextInt()
                    "liked" -> isLiked = reader.nextBoolean()
                    "views" -> viewsCount = reader.nextInt()
                    "comments" -> commentsCount = reader.nextInt()
                    "pages" -> pagesCount = reader.nextInt()
                    "free_chapters" -> freeChaptersCount = reader.nextInt()
                    "genres" -> genres = readGenres(genreAdapter, reader)
                    "tags" -> tags = readTags(tagAdapter, reader)
                    "is_purchased" -> isPurchased = reader.nextBoolean()
                    // the value is consumed but not used
                    "blocked" -> reader.nextBoolean()
                    "hidden" -> hidden = reader.nextBoolean()
                    "booktrailer" -> booktrailer = reader.nextString()
                    "annotation" -> annotation = reader.nextString()
                    "finished_at" -> finishedAtTimeStamp = reader.nextLong()
                    "created_at" -> createdAtTimeStamp = reader.nextLong()
                    "last_update" -> updatedAtTimeStamp = reader.nextLong()
                    "currency_code" -> currencyCode = reader.nextString()
                    "co_author" -> coAuthor = reader.nextString()
                    "co_author_name" -> coAuthorName = reader.nextString()
                    "co_author_avatar_url" -> coAuthorAvatarUrl = reader.nextString()
                    "co_author_books_count" -> coAuthorBooksCount = reader.nextInt()
                    "allow_comments" -> allowComments = reader.nextBoolean()
                    "selling_frozen" -> sellingFrozen = reader.nextBoolean()
                    "lang" -> language = reader.nextString()
                    "status" -> status = reader.nextString()
                    "total_chr_length" -> chrLength = reader.nextInt()
                    "cycle_id" -> cycleUrl = reader.nextString()
                    "priority_cycle" -> cyclePriority = reader.nextInt()
                    "cycle_priority" -> cyclePriority = reader.nextInt()
                    "rating" -> rating = reader.nextInt()
                    "tmp_access_sold" -> tmpAccessSold = readAccess(accessAdapter, reader)
                    "publisher" -> publisher = readPublisher(reader, publisherAdapter)
                    "text_to_speech_allowed" -> textToSpeechAllowed = reader.nextBoolean()
                    "rewards" -> rewards = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
        }
        // Closes the book object; everything after this works only on the collected locals.
        reader.endObject()

        // A finished_at of 0, or no finished_at at all, means there is no finish time, so
        // finishedAt stays null. A value of 1500, for example, becomes
        // Instant.ofEpochSecond(1500).
        if (finishedAtTimeStamp != 0L) {
            finishedAt = Instant.ofEpochSecond(finishedAtTimeStamp)
        }
        // Unlike finishedAt, a missing last_update or created_at still yields an Instant, namely
        // Instant.EPOCH, because their timestamps default to 0.
        updatedAt = Instant.ofEpochSecond(updatedAtTimeStamp)
        createdAt = Instant.ofEpochSecond(createdAtTimeStamp)
        // a frozen book that was purchased is treated as fulltext
        if (status == "frozen" && isPurchased) {
            // This check runs after the loop, so the result does not depend on whether status or
            // is_purchased comes first in the JSON.
            status = "fulltext"
        }

        // blocked and isArchived are set to false for every Book built here, whatever the JSON
        // holds.
        return Book(
            id = id,
            title = title,
            coverUrl = cover,
            price = price,
            url = url,
            authorId = authorId,
            authorName = authorName,
            authorAvatarUrl = authorAvatarUrl,
            authorBooksCount = authorBooksCount,
            isAdultOnly = isAdultOnly,
            likesCount = likesCount,
            isLiked = isLiked,
            viewsCount = viewsCount,
            commentsCount = commentsCount,
            pagesCount = pagesCount,
            freeChaptersCount = freeChaptersCount,
            genres = genres,
            tags = tags,
            isPurchased = isPurchased,
            bookTrailerUrl = booktrailer,
            description = annotation,
            updatedAt = updatedAt,
            createdAt = createdAt,
            finishedAt = finishedAt,
            currencyCode = currencyCode,
            coAuthorId = coAuthor,
            coAuthorName = coAuthorName,
            coAuthorAvatarUrl = coAuthorAvatarUrl,
            coAuthorBooksCount = coAuthorBooksCount,
            allowComments = allowComments,
            isSellingFrozen = sellingFrozen,
            language = language,
            status = status,
            totalChrLength = chrLength,
            cycleUrl = cycleUrl,
            cyclePriority = cyclePriority,
            rating = rating,
            tmpAccessSold = tmpAccessSold,
            publisher = publisher,
            textToSpeechAllowed = textToSpeechAllowed,
            blocked = false,
            hidden = hidden,
            rewards = rewards,
            isArchived = false,
        )
    }

    /**
     * Reads a JSON array of genre objects, keeping their order; an empty array gives an empty
     * list. Every element must be an object, because endObject is called on it after the genre
     * adapter returns. A null result from the adapter is not added.
     */
    private fun readGenres(genreAdapter: TypeAdapter<BookGenre>, reader: JsonReader): List<BookGenre> {
        val genres = arrayListOf<BookGenre>()

        reader.beginArray()
        while (reader.hasNext()) {
            genreAdapter.read(reader)?.let(genres::add)
            // the element adapter leaves its object open
            reader.endObject()
        }
        reader.endArray()

        return genres
    }

    /**
     * Works like readGenres, but for the tag objects of the tags array.
     */
    private fun readTags(tagAdapter: TypeAdapter<BookTag>, reader: JsonReader): List<BookTag> {
        val tags = arrayListOf<BookTag>()

        reader.beginArray()
        while (reader.hasNext()) {
            tagAdapter.read(reader)?.let(tags::add)
            // the element adapter leaves its object open
            reader.endObject()
        }
        reader.endArray()

        return tags
    }

    /**
     * Reached only for a non-null tmp_access_sold value, since the main loop consumes nulls first.
     * Reads the object through the access adapter, then consumes its closing brace.
     */
    private fun readAccess(accessAdapter: TypeAdapter<GainedTemporaryAccess>, reader: JsonReader): GainedTemporaryAccess {
        val access = accessAdapter.read(reader)
        reader.endObject()

        return access
    }

    /**
     * Reads the publisher object through PublisherAdapter, then consumes the closing brace that
     * PublisherAdapter leaves open.
     */
    private fun readPublisher(reader: JsonReader, publisherAdapter: TypeAdapter<Publisher>): Publisher {
        val publisher = publisherAdapter.read(reader)
        reader.endObject()

        return publisher
    }


    override fun write(out: JsonWriter?, value: Book?) = Unit
}
