/*
 * Updates a stored reply's text. The reply id, new text and optional replyTo go straight to the
 * repository on the dispatcher given to the UseCase base, and nothing is returned.
 */
package com.solranex.domain.replies

import com.solranex.data.features.replies.RepliesRepository
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetReplyTextUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetReplyTextParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetReplyTextParameters) {
        repliesRepository.setReplyText(
            parameters.replyId,
            parameters.text,
            parameters.replyTo
        )
    }
}
