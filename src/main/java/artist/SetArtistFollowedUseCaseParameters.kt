/*
 * Input of artist.SetArtistFollowedUseCase: which artist, and whether to follow.
 */
package artist

data class SetArtistFollowedUseCaseParameters(val artistId: Int, val followed: Boolean)
