/*
 * Checks that CompositeCommentsDataSource, given a server source that fails and an in-memory one
 * for delayed comments, still adds a comment by keeping it in the delayed store and marking it
 * offline.
 */
package app.comments.data

import com.solranex.model.comments.Comment
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class CompositeCommentsDataSourceTest {

    /**
     * Holds added comments in memory; getComments returns a copy of the list.
     */
    private class Delayed : CommentsDataSource {
        val comments = mutableListOf<Comment>()
        override fun saveComments(comments: List<Comment>): Single<List<Comment>> = Single.just(comments)
        override fun addComment(comment: Comment): Single<Comment> = Single.fromCallable { comments += comment; comment }
        override fun clearAll() = comments.clear()
        override fun getComments(): Single<List<Comment>> = Single.just(comments.toList())
    }

    /**
     * Fails every call with IOException, standing for a server that cannot be reached.
     */
    private class Offline : CommentsDataSource {
        override fun saveComments(comments: List<Comment>): Single<List<Comment>> = Single.error(IOException())
        override fun addComment(comment: Comment): Single<Comment> = Single.error(IOException())
        override fun clearAll() = Unit
        override fun getComments(): Single<List<Comment>> = Single.error(IOException())
    }

    @Test
    fun aCommentTheServerCannotTakeIsKeptOfflineForLater() {
        val delayed = Delayed()
        val comment = Comment("book", "42", null, null, 1000L, "en", "Great book")

        // Offline goes first and Delayed second; the result must come back marked offline, with
        // the comment stored in Delayed.
        val saved = CompositeCommentsDataSource(Offline(), delayed).addComment(comment).blockingGet()

        assertTrue(saved.offline)
        assertEquals(listOf(comment), delayed.getComments().blockingGet())
    }
}
