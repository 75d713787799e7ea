package app.db

/**
 * Replies kept on the device (reply). Room's generated ReplyDao implements it.
 */
abstract class ChapterDao {
    abstract fun insert(reply: Reply2)
    abstract fun insertAll(replies: List<Reply2>)
    abstract fun getReply(replyId: Int): Reply2?
    /** Replies to the book, newest first, older than before when it is given. */
    abstract fun getBookReplies(bookId: Int, before: Long?, limit: Int): List<Reply2>
    /** Replies to a reply. */
    abstract fun getReplies(replyId: Int): List<Reply2>
    abstract fun setReplyRemoved(replyId: Int, removed: Boolean)
    abstract fun updateText(replyId: Int, text: String)
    /** Deletes the replies to a reply. */
    abstract fun deleteBookReplies(replyId: Int)
    abstract fun deleteAll()
}
