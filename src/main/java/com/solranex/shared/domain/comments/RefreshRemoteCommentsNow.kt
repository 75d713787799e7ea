package com.solranex.shared.domain.comments

import com.solranex.domain.BaseUseCase
import com.solranex.model.comments.Comment
import com.solranex.shared.data.prefs.PreferenceStorage
import app.comments.data.CommentsDataSource
import de.q_2
import de.u_2
import javax.inject.Inject
import javax.inject.Named

class RefreshRemoteCommentsNow @Inject constructor(
    @Named private val commentsRepository: CommentsDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, q_2<Int>>() {

    override fun execute(parameters: Unit): q_2<Int> {
        // With no user token, nothing is saved or cleared and the count is 0.
        return if (preferenceStorage.currentUserToken != null) {
            commentsRepository.getComments()
                .m { pushComments(it) }
                .j { syncComments(it) }
                .s { comments -> comments.count() }
        } else {
            q_2.r(0)
        }
    }

    /**
     * Hands the fetched list to saveComments and returns its result as it is.
     */
    private fun pushComments(comments: List<Comment>): u_2<List<Comment>> {
        return commentsRepository.saveComments(comments)
    }

    /**
     * The list argument is not used. Every stored comment is cleared.
     */
    private fun syncComments(comments: List<Comment>) {
        commentsRepository.clearAll()
    }
}
