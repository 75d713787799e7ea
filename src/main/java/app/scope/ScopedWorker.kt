package app.scope

import app.async.PublisherFollowRepository
import com.solranex.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sets the followed status of a publisher, on the dispatcher it is given.
 */
class ScopedWorker(
    private val publisherFollowRepository: PublisherFollowRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<PublisherFollowRequest, Unit>(dispatcher) {

    override fun execute(parameters: PublisherFollowRequest) {
        publisherFollowRepository.setFollowed(parameters.publisherId, parameters.followed)
    }
}
