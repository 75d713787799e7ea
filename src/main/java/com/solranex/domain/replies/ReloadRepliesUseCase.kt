package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ReloadRepliesUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
): UseCase<Pair<Int, Int>, Unit>(ioDispatcher) {

    /**
     * Like RefreshRepliesUseCase but without refresh, so stored replies are kept. first is the
     * book id to invalidate.
     */
    override fun execute(parameters: Pair<Int, Int>) {
        repliesRepository.getReplies(parameters.second)
        repliesRepository.invalidatePagingSource(parameters.first)
    }
}
