package artist

import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Follows or unfollows an artist on the server and on the device.
 */
class SetArtistFollowedUseCase @Inject constructor(
    private val audioArtistRepository: AudioArtistRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetArtistFollowedUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetArtistFollowedUseCaseParameters) {
        audioArtistRepository.setArtistFollowed(parameters.artistId, parameters.followed)
    }
}
