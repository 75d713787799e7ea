/*
 * Sends comments through CommentsApi. A single add maps the server's CommentThread reply back to
 * the comment that was sent. A bulk save posts the list under a "comments" key. Reading the queue
 * and clearing throw UnsupportedOperationException.
 */
package com.solranex.shared.data.comments

import com.solranex.model.comments.Comment
import com.solranex.model.comments.CommentThread
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentRemoteDataSource @Inject constructor(
    private val commentsApi: CommentsApi
) : CommentDataSource {

    override fun getDelayedComments(): Single<List<Comment>> {
        throw UnsupportedOperationException()
    }

    override fun addComment(comment: Comment): Single<Comment> {
        return commentsApi.run {
            // A missing parent or thread id is sent as "0". Example: a top-level comment with
            // parentId null goes out with parent "0".
            addComment(
                comment.objectType, comment.objectId, comment.parentId ?: "0",
                comment.threadId ?: "0", comment.language, comment.createdAt, comment.content
            )
        }.map(CommentPassthrough(comment))
    }

    private class CommentPassthrough(private val comment: Comment) : Function<CommentThread, Comment> {
        /**
         * Discards the reply and emits the sent comment.
         */
        override fun apply(it: CommentThread) = comment
    }

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        // An empty list makes no request; Single.just emits it at once.
        return if (comments.isNotEmpty()) {
            commentsApi.saveComments(mapOf("comments" to comments)).toSingleDefault(comments)
        } else Single.just(comments)
    }

    override fun clear() {
        throw UnsupportedOperationException()
    }

    companion object {

    }
}
