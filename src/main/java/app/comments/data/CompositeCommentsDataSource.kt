/*
 * Sends each call to whichever source supports it. Saves go to the remote source, while clearing
 * and reading go to the delayed source. The other side of each pair throws
 * UnsupportedOperationException. Adding tries the remote source first. On any error, it flags the
 * comment as offline and stores it through the delayed source, and the subscriber gets that result
 * instead of the error.
 */
package app.comments.data

import com.solranex.model.comments.Comment
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeCommentsDataSource @Inject constructor(
    @Named("commentsRemote") private val commentsRemoteDataSource: CommentsDataSource,
    @Named("commentsDelayed") private val commentsDelayedDataSource: CommentsDataSource
) : CommentsDataSource {

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        return commentsRemoteDataSource.saveComments(comments)
    }

    // When the remote call fails, the comment is marked offline and handed to the delayed source.
    override fun addComment(comment: Comment): Single<Comment> {
        return addCommentToRemote(comment)
            .onErrorResumeNext { throwable: Throwable ->
                markOfflineAndFallback(comment, throwable)
            }
    }

    private fun markOfflineAndFallback(
        comment: Comment,
        throwable: Throwable
    ): SingleSource<Comment> {
        // The flag is set on the caller's own object before the delayed add, so the comment that
        // the delayed source receives, and emits back, has offline set to true.
        comment.offline = true
        return addCommentToDelayed(comment)
    }

    private fun addCommentToRemote(comment: Comment): Single<Comment> =
        commentsRemoteDataSource.addComment(comment)

    private fun addCommentToDelayed(comment: Comment): Single<Comment> =
        commentsDelayedDataSource.addComment(comment)

    override fun clearAll() {
        commentsDelayedDataSource.clearAll()
    }

    override fun getComments(): Single<List<Comment>> = getDelayedComments()

    private fun getDelayedComments(): Single<List<Comment>> {
        return commentsDelayedDataSource.getComments()
    }
}
