/*
 * Sends comments to CommentsApi. Only saving and adding are supported; clearAll and getComments
 * throw UnsupportedOperationException.
 */
package app.comments.data

import com.solranex.model.comments.Comment
import com.solranex.model.comments.CommentThread
import com.solranex.shared.data.comments.CommentsApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteCommentsDataSource @Inject constructor(
    private val commentsApi: CommentsApi
) : CommentsDataSource {

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        // Empty lists never reach commentsApi; the input list goes to Single.just instead.
        return if (comments.isNotEmpty()) {
            // The list is wrapped under the key "comments", and when the API call completes the
            // original list is emitted.
            commentsApi
                .saveComments(mapOf("comments" to comments))
                .toSingleDefault(comments)
        } else {
            Single.just(comments)
        }
    }

    override fun addComment(comment: Comment): Single<Comment> {
        // A null parentId or threadId is sent as "0".
        return commentsApi.addComment(
            comment.objectType,
            comment.objectId,
            comment.parentId ?: "0",
            comment.threadId ?: "0",
            comment.language,
            comment.createdAt,
            comment.content
        ).map { selectComment(comment, it) }
    }

    override fun clearAll() {
        throw UnsupportedOperationException()
    }

    override fun getComments(): Single<List<Comment>> {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Returns the comment that was sent, so subscribers to addComment receive their own
         * request object rather than the CommentThread the server returned.
         */
        private fun selectComment(comment: Comment, saved: CommentThread): Comment {
            return comment
        }
    }
}
