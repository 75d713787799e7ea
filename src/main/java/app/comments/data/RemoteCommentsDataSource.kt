package app.comments.data

import com.solranex.model.comments.Comment
import com.solranex.model.comments.CommentThread
import com.solranex.shared.data.comments.CommentsApi
import de.q_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteCommentsDataSource @Inject constructor(
    private val commentsApi: CommentsApi
) : CommentsDataSource {

    override fun saveComments(comments: List<Comment>): q_2<List<Comment>> {
        // Empty lists never reach commentsApi; the input list goes to q_2.r instead.
        return if (comments.isNotEmpty()) {
            // The batch is sent wrapped in a map under the key "comments".
            commentsApi
                .saveComments(mapOf("comments" to comments))
                .u(comments)
        } else {
            q_2.r(comments)
        }
    }

    override fun addComment(comment: Comment): q_2<Comment> {
        // Arguments are positional, so their order must match the CommentsApi.addComment
        // signature.
        return commentsApi.addComment(
            comment.objectType,
            comment.objectId,
            comment.parentId,
            comment.threadId,
            comment.language,
            comment.createdAt,
            comment.content
        ).s { selectComment(comment, it) }
    }

    /**
     * This source only writes; clearAll and getComments always throw.
     */
    override fun clearAll() {
        throw UnsupportedOperationException()
    }

    override fun getComments(): q_2<List<Comment>> {
        throw UnsupportedOperationException()
    }

    companion object {
        private fun selectComment(comment: Comment, saved: CommentThread): Comment {
            return comment
        }
    }
}
