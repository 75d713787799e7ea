package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes a reply (second) on the server and on the device, then reloads the replies of the book
 * (first) so the list shows it removed.
 */
class SetReplyRemovedUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Pair<Int, Int>, Unit>(ioDispatcher) {

    override fun execute(parameters: Pair<Int, Int>) {
        repliesRepository.setReplyRemoved(parameters.second)
        repliesRepository.invalidatePagingSource(parameters.first)
    }
}
