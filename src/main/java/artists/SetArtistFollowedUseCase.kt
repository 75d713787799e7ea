package artists

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import artist.AudioArtistRepository

/**
 * Sets whether the user follows an audiobook artist, on the server and in the local copy.
 */
class SetArtistFollowedUseCase @Inject constructor(
    private val audioArtistRepository: AudioArtistRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<ArtistFollowRequest, Unit>(ioDispatcher) {

    override fun execute(parameters: ArtistFollowRequest) {
        audioArtistRepository.setArtistFollowed(parameters.artistId, parameters.followed)
    }
}
