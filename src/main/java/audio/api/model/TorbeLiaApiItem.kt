/*
 * Gson model of an artist: id, name, avatar URL and number of books.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class TorbeLiaApiItem(
    @SerializedName("artist_id") val id: Int,
    @SerializedName("artist_name") val name: String,
    @SerializedName("artist_avatar_url") val portraitUrl: String,
    @SerializedName("artist_books_count") val books: Int
)
