package app.db

/**
 * Replies kept on the device (reply). Room's generated ReplyDao implements it.
 */
abstract class ChapterDao {
    abstract fun insert(reply: ReplyRecord)
    abstract fun insertAll(replies: List<ReplyRecord>)
    abstract fun getReply(replyId: Int): ReplyRecord?
    /** Replies to the book, newest first, older than before when it is given. */
    abstract fun getBookReplies(bookId: Int, before: Long?, limit: Int): List<ReplyRecord>
    /** Replies to a reply. */
    abstract fun getReplies(replyId: Int): List<ReplyRecord>
    abstract fun setReplyRemoved(replyId: Int, removed: Boolean)
    abstract fun updateText(replyId: Int, text: String)
    /** Deletes the replies to a reply. */
    abstract fun deleteBookReplies(replyId: Int)
    abstract fun deleteAll()
}
