/*
 * Clears all stored replies through the repository, running on the dispatcher handed to the
 * UseCase base; it takes no input and returns nothing.
 */
package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClearRepliesUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
): UseCase<Unit, Unit>(ioDispatcher) {
    override fun execute(parameters: Unit) {
        repliesRepository.clearReplies()
    }
}
