package app.comments.data

import com.solranex.model.comments.Comment
import de.q_2

/**
 * Not every implementation supports every method; some throw UnsupportedOperationException.
 */
interface CommentsDataSource {
    fun saveComments(comments: List<Comment>): q_2<List<Comment>>
    fun addComment(comment: Comment): q_2<Comment>
    fun clearAll()
    fun getComments(): q_2<List<Comment>>
}
