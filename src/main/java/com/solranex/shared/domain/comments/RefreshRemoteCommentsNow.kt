/*
 * When a user token is stored, reads comments, saves them back through the same data source,
 * clears all stored comments once the save succeeds, and emits a count; without a token it emits 0
 * and touches nothing.
 */
package com.solranex.shared.domain.comments

import com.solranex.domain.BaseUseCase
import com.solranex.model.comments.Comment
import com.solranex.shared.data.prefs.PreferenceStorage
import app.comments.data.CommentsDataSource
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Named

class RefreshRemoteCommentsNow @Inject constructor(
    @Named("comments") private val commentsRepository: CommentsDataSource,
    private val preferenceStorage: PreferenceStorage
) : BaseUseCase<Unit, Single<Int>>() {

    override fun execute(parameters: Unit): Single<Int> {
        return if (preferenceStorage.currentUserToken != null) {
            // The emitted count is the size of the list that saveComments returns, not of the list
            // first read.
            commentsRepository.getComments()
                .flatMap { pushComments(it) }
                .doOnSuccess { syncComments(it) }
                .map { comments -> comments.count() }
        } else {
            Single.just(0)
        }
    }

    private fun pushComments(comments: List<Comment>): SingleSource<List<Comment>> {
        return commentsRepository.saveComments(comments)
    }

    private fun syncComments(comments: List<Comment>) {
        // Runs from doOnSuccess, so it follows a successful save and comes before the count; if
        // the save fails, nothing is cleared and the error reaches the subscriber.
        commentsRepository.clearAll()
    }
}
