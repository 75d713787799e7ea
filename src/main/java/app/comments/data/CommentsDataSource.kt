/*
 * Contract for comment sources; every method returns an RxJava Single except clearAll.
 */
package app.comments.data

import com.solranex.model.comments.Comment
import io.reactivex.Single

interface CommentsDataSource {
    fun saveComments(comments: List<Comment>): Single<List<Comment>>
    fun addComment(comment: Comment): Single<Comment>
    fun clearAll()
    fun getComments(): Single<List<Comment>>
}
