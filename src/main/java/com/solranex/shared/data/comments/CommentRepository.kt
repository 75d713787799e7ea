/*
 * Sends each comment to the remote source and, on any error, marks it offline and stores it in the
 * delayed source instead. Reading and clearing go to the delayed store, while bulk saves go only
 * to the remote one.
 */
package com.solranex.shared.data.comments

import com.solranex.model.comments.Comment
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentRepository @Inject constructor(
    private val remoteSource: CommentDataSource,
    private val delayedSource: CommentDataSource
) : CommentDataSource {

    override fun getDelayedComments(): Single<List<Comment>> {
        return loadDelayedComments()
    }

    override fun addComment(comment: Comment): Single<Comment> {
        // a comment that could not be sent is kept for a later sync
        return addCommentToRemote(comment).onErrorResumeNext {
            // Set before storing, so both the stored copy and the emitted comment carry the flag.
            // This covers any error, not only network failures.
            comment.offline = true
            saveDelayedComment(comment)
        }
    }

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        // Bulk saves have no offline fallback, so errors reach the caller.
        return remoteSource.saveComments(comments)
    }

    override fun clear() {
        // Empties only the offline queue.
        delayedSource.clear()
    }

    private fun loadDelayedComments(): Single<List<Comment>> {
        return delayedSource.getDelayedComments()
    }

    private fun addCommentToRemote(comment: Comment): Single<Comment> {
        return remoteSource.addComment(comment)
    }

    private fun saveDelayedComment(comment: Comment): Single<Comment> {
        return delayedSource.addComment(comment)
    }
}
