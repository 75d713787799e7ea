package com.solranex.data.api.features.audio

import com.google.gson.annotations.SerializedName

/**
 * ### Value object of the follow
 *
 * Used to unpack response of /v1/audio/followed
 */
data class FollowedArtistItem(
    // ID of the artist
    @SerializedName("artist_id")
    val artistId: Int,
    // Is this artist user-followed?
    @SerializedName("followed")
    val followed: Boolean
) {
    /**
     * The log label differs from the class name, so search logs for TorbeLiaApiFollowedItem.
     */
    override fun toString(): String =
        "TorbeLiaApiFollowedItem(artistId=$artistId, followed=$followed)"
}
