/*
 * Gson model carrying the id of a book with an audio purchase.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class AudioPurchasesApiItem(
    @SerializedName("book_id") val bookId: Int
)
