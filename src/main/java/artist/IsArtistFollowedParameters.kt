/*
 * Input of IsArtistFollowedUseCase: the artist whose follow status is asked.
 */
package artist

data class IsArtistFollowedParameters(val artistId: Int)
