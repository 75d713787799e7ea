/*
 * Offline queue of comments kept in OfflineSQL. addComment stores a comment, and clear deletes
 * every stored one. getDelayedComments reads all stored MyComment rows, orders them newest first
 * and converts each into a Comment.
 */
package com.solranex.shared.data.comments

import com.solranex.model.comments.Comment
import com.solranex.model.db.OfflineSQL
import com.solranex.model.dto.offlineActions.MyComment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class CommentDelayedDataSource @Inject constructor(private val offlineDao: OfflineSQL) : CommentDataSource {

    override fun getDelayedComments(): Single<List<Comment>> {
        // The DAO read runs on subscription. Its list is flattened into single items so they can
        // be sorted and then collected back by toList.
        return Single.fromCallable(offlineDao::getAllCommentsActions)
            .toObservable()
            .flatMapIterable(ToIterable)
            .sorted(NewestFirstComparator)
            .map(MyCommentToComment)
            .toList()
    }

    override fun addComment(comment: Comment): Single<Comment> {
        // Emits the same comment once the DAO call has finished.
        return Completable.fromAction { offlineDao.addComment(comment) }.toSingleDefault(comment)
    }

    override fun saveComments(comments: List<Comment>): Single<List<Comment>> {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        offlineDao.clearAllCommentsActions()
    }

    /**
     * Identity mapping, needed because flatMapIterable takes a Function that returns an Iterable.
     */
    private object ToIterable : Function<ArrayList<MyComment>, Iterable<MyComment>> {
        override fun apply(comments: ArrayList<MyComment>) = comments
    }

    /**
     * Newest first: compare(100, 200) is positive, so the comment at 200 sorts before the one at
     * 100.
     */
    private object NewestFirstComparator : Comparator<MyComment> {
        override fun compare(first: MyComment, second: MyComment) =
            second.createdAt.compareTo(first.createdAt)
    }

    private object MyCommentToComment : Function<MyComment, Comment> {
        override fun apply(it: MyComment) = with(it) {
            // Arguments are positional. Ids become strings, while a null parent or thread id stays
            // null through the safe call.
            Comment(
                objectType, objectId.toString(), parentId?.toString(), threadId?.toString(),
                createdAt, lang, text
            )
        }
    }
}
