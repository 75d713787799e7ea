/*
 * Gson model of one rental book; @field:SerializedName puts each JSON key on the backing field
 * Gson reads.
 */
package data.rent.api

import com.google.gson.annotations.SerializedName

data class RentalBooksApiItem(
    @field:SerializedName("id")
    val bookId: Int,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("cover")
    val coverUrl: String,

    @field:SerializedName("bookTmpAccessDiscount")
    val discount: Float
)
