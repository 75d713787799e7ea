/*
 * Contract for comment sources: read queued offline comments, send one, save a list, and clear the
 * queue.
 */
package com.solranex.shared.data.comments

import com.solranex.model.comments.Comment
import io.reactivex.Single

interface CommentDataSource {

    fun getDelayedComments(): Single<List<Comment>>

    fun addComment(comment: Comment): Single<Comment>

    fun saveComments(comments: List<Comment>): Single<List<Comment>>

    fun clear()
}
