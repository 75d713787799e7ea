package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object from the audio purchases
 *
 * Used to unwrap response of /v1/audio/purchases and /v1/audio/user-purchases
 */
data class PurchaseItem(
    // ID of the purchased book
    @SerializedName("book_id")
    val bookId: Int
) {
    /**
     * One shape serves both single-book and user-wide purchase responses; logged as
     * AudioPurchasesApiItem.
     */
    override fun toString(): String =
        "AudioPurchasesApiItem(bookId=$bookId)"
}
