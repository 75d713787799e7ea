package artists

/**
 * Follow (or unfollow) one audiobook artist.
 */
data class ArtistFollowRequest(
    val artistId: Int,
    val followed: Boolean
)
