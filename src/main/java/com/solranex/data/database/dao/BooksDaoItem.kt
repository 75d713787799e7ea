/*
 * Joins one product row with the genres and tags linked to it. Room fills genres by matching
 * bookId through BookGenreCrossRef.genreId to GenreItem.id, and fills tags the same way through
 * BookTagCrossRef.tagId to BookTag2.id. A book with no links gets empty lists.
 */
package com.solranex.data.database.dao

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class BooksDaoItem(
    @Embedded val book: BookItem,
    @Relation(
        parentColumn = "bookId",
        entity = GenreItem::class,
        entityColumn = "id",
        associateBy = Junction(
            value = BookGenreCrossRef::class,
            parentColumn = "bookId",
            entityColumn = "genreId",
        )
    )
    val genres: List<GenreItem>,
    @Relation(
        parentColumn = "bookId",
        entity = BookTag2::class,
        entityColumn = "id",
        associateBy = Junction(
            value = BookTagCrossRef::class,
            parentColumn = "bookId",
            entityColumn = "tagId"
        )
    )
    val tags: List<BookTag2>
)
