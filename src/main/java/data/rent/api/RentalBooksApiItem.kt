package data.rent.api

import b8.c_2

/**
 * Property names differ from the annotated key strings, so renaming a property leaves those
 * strings unchanged.
 */
data class RentalBooksApiItem(
    @field:c_2("id")
    val bookId: Int,

    @field:c_2("title")
    val title: String,

    @field:c_2("cover")
    val coverUrl: String,

    @field:c_2("bookTmpAccessDiscount")
    val discount: Float
)
