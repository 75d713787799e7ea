/*
 * Holds one rental-book entry read from JSON by Gson, with setters private so values come only
 * from deserialization. Equality and hashing cover all four fields.
 */
package com.solranex.data.api.features.rent

import com.google.gson.annotations.SerializedName

class RentalBooksApiItem {

    @SerializedName(value = "id")
    var id: Int = 0
        /**
         * Stays 0 when the JSON has no "id" key.
         */
        private set

    @SerializedName(value = "title")
    var title: String? = null
        private set

    @SerializedName(value = "cover")
    var coverUrl: String? = null
        private set

    @SerializedName(value = "bookTmpAccessDiscount")
    var discount: Float = 0.0f
        private set

    override fun equals(other: Any?): Boolean {
        // Discount uses compareTo, not ==, so two NaN values count as equal and 0.0f differs from
        // -0.0f.
        return if (this === other) true
        else other is RentalBooksApiItem
                && id == other.id
                && title == other.title
                && coverUrl == other.coverUrl
                && discount.compareTo(other.discount) == 0
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        // toBits matches that rule, so equal items always hash alike.
        result = 31 * result + discount.toBits()
        return result
    }

    override fun toString(): String {
        return "RentalBooksApiItem(" +
                "bookId=$id, " +
                "title=$title, " +
                "coverUrl=$coverUrl, " +
                "discount=$discount" +
                ")"
    }
}
