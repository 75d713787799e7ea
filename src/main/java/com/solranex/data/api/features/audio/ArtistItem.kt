package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object of the artist
 *
 * Used to unpack response of /v1/audio/artists and /v1/audio/artists-for-book
 */
data class ArtistItem(
    // ID of the artist
    @SerializedName("artist_id")
    val artistId: Int,
    // Name of the artist
    @SerializedName("artist_name")
    val name: String?,
    // Profile picture
    @SerializedName("artist_avatar_url")
    val portraitUrl: String?,
    // Number of books of the artist
    @SerializedName("artist_books_count")
    val booksCount: Int,
) {
    /**
     * Logged as TorbeLiaApiItem. Name and avatar may be null; booksCount is a non-null Int, so
     * Gson leaves 0 when absent.
     */
    override fun toString(): String =
        "TorbeLiaApiItem(id=$artistId, name=$name, portraitUrl=$portraitUrl, books=$booksCount)"
}
