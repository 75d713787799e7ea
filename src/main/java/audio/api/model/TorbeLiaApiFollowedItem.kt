/*
 * Gson model pairing an artist id with its followed flag.
 */
package audio.api.model

import com.google.gson.annotations.SerializedName

data class TorbeLiaApiFollowedItem(
    @SerializedName("artist_id") val artistId: Int,
    @SerializedName("followed") val followed: Boolean
)
