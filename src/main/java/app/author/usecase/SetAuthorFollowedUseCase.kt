/*
 * Records whether an author is followed by forwarding the id and flag from
 * SetAuthorFollowedUseCaseParameters to AuthorFollowRepository.setAuthorFollowed; the result is
 * Unit, so callers only learn that the call completed.
 */
package app.author.usecase

import app.authors.AuthorFollowRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Set followed status of an author
 */
class SetAuthorFollowedUseCase @Inject constructor(
    private val authorsRepository: AuthorFollowRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetAuthorFollowedUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetAuthorFollowedUseCaseParameters) {
        authorsRepository.setAuthorFollowed(parameters.authorId, parameters.followed)
    }
}
