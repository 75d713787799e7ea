/*
 * Answers whether an author is followed by passing the id from
 * LoadIsAuthorFollowedUseCaseParameters to AuthorFollowRepository.isAuthorFollowed; the injected
 * dispatcher is only handed to the UseCase base class.
 */
package app.author.usecase

import app.authors.AuthorFollowRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Load followed status of an author
 */
class IsAuthorFollowedUseCase @Inject constructor(
    private val authorsRepository: AuthorFollowRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadIsAuthorFollowedUseCaseParameters, Boolean>(ioDispatcher) {

    /**
     * Returns the repository's answer unchanged, and any exception it throws reaches the caller.
     */
    override fun execute(parameters: LoadIsAuthorFollowedUseCaseParameters): Boolean {
        return authorsRepository.isAuthorFollowed(parameters.authorId)
    }
}
