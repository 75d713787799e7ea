package app.comments.data

import com.solranex.model.comments.Comment
import de.q_2
import de.u_2
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CompositeCommentsDataSource @Inject constructor(
    @Named("commentsRemote") private val commentsRemoteDataSource: CommentsDataSource,
    @Named("commentsDelayed") private val commentsDelayedDataSource: CommentsDataSource
) : CommentsDataSource {

    /**
     * Batches go only to the remote source; nothing here falls back to the delayed store.
     */
    override fun saveComments(comments: List<Comment>): q_2<List<Comment>> {
        return commentsRemoteDataSource.saveComments(comments)
    }

    // When the remote call fails, the comment is marked offline and handed to the delayed source.
    override fun addComment(comment: Comment): q_2<Comment> {
        return addCommentToRemote(comment)
            .w { throwable: Throwable ->
                markOfflineAndFallback(comment, throwable)
            }
    }

    private fun markOfflineAndFallback(
        comment: Comment,
        throwable: Throwable
    ): u_2<Comment> {
        // The flag is set on the caller's own Comment object before it reaches the delayed source.
        comment.isOffline = true
        return addCommentToDelayed(comment)
    }

    private fun addCommentToRemote(comment: Comment): q_2<Comment> =
        commentsRemoteDataSource.addComment(comment)

    private fun addCommentToDelayed(comment: Comment): q_2<Comment> =
        commentsDelayedDataSource.addComment(comment)

    /**
     * Only the delayed store is cleared; the remote clearAll would throw.
     */
    override fun clearAll() {
        commentsDelayedDataSource.clearAll()
    }

    /**
     * Reads come only from the delayed store, because the remote getComments throws.
     */
    override fun getComments(): q_2<List<Comment>> = getDelayedComments()

    private fun getDelayedComments(): q_2<List<Comment>> {
        return commentsDelayedDataSource.getComments()
    }
}
