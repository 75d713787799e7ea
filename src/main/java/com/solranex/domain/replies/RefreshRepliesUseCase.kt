package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RefreshRepliesUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
): UseCase<Pair<Int, Int>, Unit>(ioDispatcher) {
    /**
     * first is the book id whose paging source reloads. second goes to getReplies.
     */
    override fun execute(parameters: Pair<Int, Int>) {
        // refresh drops stored replies before fetching. The fetch runs before invalidation so
        // the reload sees the new data.
        repliesRepository.getReplies(parameters.second, refresh = true)
        repliesRepository.invalidatePagingSource(parameters.first)
    }
}
