package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object from the availability
 *
 * Used to unwrap value from /v1/audio/availability
 */
data class AvailabilityItem(
    // ID of the book
    @SerializedName("book_id")
    val bookId: Int
) {
    /**
     * Logged under the AudioAvailabilityApiItem label rather than the class name.
     */
    override fun toString(): String =
        "AudioAvailabilityApiItem(bookId=$bookId)"
}
