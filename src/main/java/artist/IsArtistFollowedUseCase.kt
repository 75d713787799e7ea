package artist

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Whether the user follows the artist (narrator) of an audiobook, as the server answers.
 */
class IsArtistFollowedUseCase @Inject constructor(
    private val audioArtistRepository: AudioArtistRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<IsArtistFollowedParameters, Boolean>(ioDispatcher) {

    override fun execute(parameters: IsArtistFollowedParameters): Boolean =
        audioArtistRepository.isArtistFollowed(parameters.artistId)
}
