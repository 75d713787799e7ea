/*
 * Keeps comments as offline actions in OfflineSQL and reads them back as Comment objects. Each add
 * writes lazily on subscription and emits the input comment. Each read loads every stored action,
 * then sorts and converts it. saveComments throws UnsupportedOperationException.
 */
package app.comments.data

import com.solranex.model.comments.Comment
import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.offlineActions.MyComment
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class LocalCommentsDataSource @Inject constructor(
    private val offlineDao: OfflineSQL
) : CommentsDataSource {

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        throw UnsupportedOperationException()
    }

    override fun addComment(comment: Comment): Single<Comment> {
        // The DAO write runs only when the Single is subscribed, and any exception it throws
        // becomes an error on the Single.
        return Completable
            .fromAction { addCommentAction(comment) }
            .toSingleDefault(comment)
    }

    override fun clearAll() {
        offlineDao.clearAllCommentsActions()
    }

    // Loads the stored comment actions, newest first, and maps them to comments.
    override fun getComments(): Single<List<Comment>> {
        // The comparator puts the larger createdAt first: actions created at 100 and 200 come out
        // as 200, then 100. When no actions are stored, the result is an empty list.
        return Single
            .fromCallable(this::loadAllActions)
            .toObservable()
            .flatMapIterable(this::toIterable)
            .sorted { comment1, comment2 ->
                comment2.createdAt.compareTo(comment1.createdAt)
            }
            .map(this::toComment)
            .toList()
    }

    private fun loadAllActions() = offlineDao.allCommentsActions

    private fun addCommentAction(comment: Comment) {
        offlineDao.addComment(comment)
    }

    private fun toIterable(comments: ArrayList<MyComment>): Iterable<MyComment> = comments

    private fun toComment(myComment: MyComment): Comment {
        // The ids are converted to strings, and a null parentId or threadId stays null.
        return Comment(
            myComment.objectType,
            myComment.objectId.toString(),
            myComment.parentId?.toString(),
            myComment.threadId?.toString(),
            myComment.createdAt,
            myComment.lang,
            myComment.text
        )
    }
}
