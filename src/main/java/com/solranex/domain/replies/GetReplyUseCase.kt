/*
 * Looks up one reply by id and maps it to the Reply model, returning null when the repository has
 * none.
 */
package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import com.solranex.model.Reply
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.mapper.ReplyMapper

class GetReplyUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
): UseCase<Int, Reply?>(ioDispatcher) {

    override fun execute(parameters: Int): Reply? = loadReply(parameters)

    private fun loadReply(replyId: Int): Reply? {
        val reply = repliesRepository.getReply(replyId)
        // The mapper runs only when a reply was found.
        return reply?.let { ReplyMapper.toModel(it) }
    }
}
