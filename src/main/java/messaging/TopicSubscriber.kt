/*
 * Contract for notification topic subscriptions: one bulk subscribe, plus a subscribe and
 * unsubscribe pair for each of ten topic kinds.
 */
package messaging

interface TopicSubscriber {
    /**
     * FcmTopicSubscriber's version also subscribes to the announcement and general topics, which
     * have no methods in this interface.
     */
    fun subscribeToAllTopics()

    fun subscribeLibraryBookTexts()
    fun unsubscribeLibraryBookTexts()

    fun subscribeLibraryBookTextCompleted()
    fun unsubscribeLibraryBookTextCompleted()

    fun subscribeLibraryBookDiscounts()
    fun unsubscribeLibraryBookDiscounts()

    fun subscribeFollowedUserBooks()
    fun unsubscribeFollowedUserBooks()

    fun subscribeFollowedUserBookDiscounts()
    fun unsubscribeFollowedUserBookDiscounts()

    fun subscribeFollowedUserBlogs()
    fun unsubscribeFollowedUserBlogs()

    fun subscribeFollowedUserSubscriptions()
    fun unsubscribeFollowedUserSubscriptions()

    fun subscribeOwnCommentReplies()
    fun unsubscribeOwnCommentReplies()

    fun subscribeOwnBlogReplies()
    fun unsubscribeOwnBlogReplies()

    fun subscribeOwnBookReplies()
    fun unsubscribeOwnBookReplies()

}
