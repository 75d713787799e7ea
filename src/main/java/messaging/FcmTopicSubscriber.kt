/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in step with preference flags in
 * AppPreferences. Each subscribe or unsubscribe method first writes its flag to true or false and
 * then calls FirebaseMessaging, so the flag changes even when the Firebase call throws. Exceptions
 * from Firebase are caught and logged through AppLog and are not rethrown. subscribeToAllTopics
 * runs twelve subscribe methods in one pass. The topic names are the companion constants.
 */
package messaging

import com.google.firebase.messaging.FirebaseMessaging

import com.solranex.data.prefs.AppPreferences

import logs.AppLog

class FcmTopicSubscriber(private val preferenceStorage: AppPreferences) : TopicSubscriber {

    /**
     * Runs the twelve subscribe methods in a fixed order, and each one catches its own exceptions.
     * A failure on one topic does not stop the rest, and the success line is logged once they all
     * return, whatever errors they logged.
     */
    override fun subscribeToAllTopics() {
        subscribeAnnouncements()
        subscribeGeneral()
        subscribeFollowedUserBooks()
        subscribeFollowedUserBookDiscounts()
        subscribeFollowedUserBlogs()
        subscribeFollowedUserSubscriptions()
        subscribeLibraryBookDiscounts()
        subscribeLibraryBookTextCompleted()
        subscribeLibraryBookTexts()
        subscribeOwnCommentReplies()
        subscribeOwnBlogReplies()
        subscribeOwnBookReplies()
        AppLog.tag(TAG).log("subscribeToAllTopics success")
    }

    /**
     * Sets libraryBookTextAdded before subscribing. subscribeToTopic returns a Firebase Task whose
     * result is not observed here, so the catch sees only exceptions thrown while the request is
     * started.
     */
    override fun subscribeLibraryBookTexts() {
        preferenceStorage.libraryBookTextAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(LIBRARY_BOOKS_TEXT_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error while subscribing to FCM topic: LIBRARY_BOOK_TEXT_ADDED")
        }
    }

    /**
     * Clears libraryBookTextAdded first, so the stored flag reads false even if the unsubscribe
     * request fails.
     */
    override fun unsubscribeLibraryBookTexts() {
        preferenceStorage.libraryBookTextAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(LIBRARY_BOOKS_TEXT_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing from FCM topic: LIBRARY_BOOK_TEXT_ADDED")
        }
    }

    /**
     * Pairs the libraryBookTextCompleted flag with the library_book_text_completed topic; the flag
     * is written true before the request.
     */
    override fun subscribeLibraryBookTextCompleted() {
        preferenceStorage.libraryBookTextCompleted = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(LIBRARY_BOOKS_TEXT_COMPLETED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error while subscribing to FCM topic: LIBRARY_BOOK_TEXT_COMPLETED"
            )
        }
    }

    /**
     * Reverse of subscribeLibraryBookTextCompleted; calling it again only rewrites false and sends
     * the request once more.
     */
    override fun unsubscribeLibraryBookTextCompleted() {
        preferenceStorage.libraryBookTextCompleted = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(LIBRARY_BOOKS_TEXT_COMPLETED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error unsubscribing from FCM topic: LIBRARY_BOOK_TEXT_COMPLETED"
            )
        }
    }

    /**
     * Stores libraryBookDiscounted as true, then subscribes to library_book_discounted.
     */
    override fun subscribeLibraryBookDiscounts() {
        preferenceStorage.libraryBookDiscounted = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(LIBRARY_BOOK_DISCOUNTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error while subscribing to FCM topic: LIBRARY_BOOK_DISCOUNTED")
        }
    }

    /**
     * Sets libraryBookDiscounted to false and leaves library_book_discounted; the log text names
     * the constant instead of inserting its value.
     */
    override fun unsubscribeLibraryBookDiscounts() {
        preferenceStorage.libraryBookDiscounted = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(LIBRARY_BOOK_DISCOUNTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing from FCM topic: LIBRARY_BOOK_DISCOUNTED")
        }
    }

    /**
     * The followed-user methods interpolate their constant, so their log lines show the actual
     * topic string.
     */
    override fun subscribeFollowedUserBooks() {
        preferenceStorage.followedUserBookAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(FOLLOWED_USER_BOOKS_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error while subscribing to FCM topic: $FOLLOWED_USER_BOOKS_ADDED_TOPIC")
        }
    }

    /**
     * Writes followedUserBookAdded false before leaving followed_user_book_added.
     */
    override fun unsubscribeFollowedUserBooks() {
        preferenceStorage.followedUserBookAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FOLLOWED_USER_BOOKS_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing from FCM topic: $FOLLOWED_USER_BOOKS_ADDED_TOPIC")
        }
    }

    /**
     * The followedUserBookDiscounted flag and the followed_user_book_discounted topic move
     * together: the flag becomes true here, then the subscribe request is sent.
     */
    override fun subscribeFollowedUserBookDiscounts() {
        preferenceStorage.followedUserBookDiscounted = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(FOLLOWED_USER_BOOKS_DISCOUNTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error while subscribing to FCM topic: $FOLLOWED_USER_BOOKS_DISCOUNTED_TOPIC"
            )
        }
    }

    /**
     * Sets followedUserBookDiscounted to false, then leaves the topic; a failed request is only
     * logged.
     */
    override fun unsubscribeFollowedUserBookDiscounts() {
        preferenceStorage.followedUserBookDiscounted = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FOLLOWED_USER_BOOKS_DISCOUNTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error unsubscribing from FCM topic: $FOLLOWED_USER_BOOKS_DISCOUNTED_TOPIC"
            )
        }
    }

    /**
     * Stores followedUserBlogAdded as true, then subscribes to followed_user_blog_added.
     */
    override fun subscribeFollowedUserBlogs() {
        preferenceStorage.followedUserBlogAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(FOLLOWED_USER_BLOGS_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error while subscribing to FCM topic: $FOLLOWED_USER_BLOGS_ADDED_TOPIC")
        }
    }

    /**
     * Writes followedUserBlogAdded false before unsubscribing from followed_user_blog_added.
     */
    override fun unsubscribeFollowedUserBlogs() {
        preferenceStorage.followedUserBlogAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FOLLOWED_USER_BLOGS_ADDED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing from FCM topic: $FOLLOWED_USER_BLOGS_ADDED_TOPIC")
        }
    }

    /**
     * Pairs followedUserSubscriptionStarted with followed_user_subscription_started and sets the
     * flag first.
     */
    override fun subscribeFollowedUserSubscriptions() {
        preferenceStorage.followedUserSubscriptionStarted = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(FOLLOWED_USER_SUBSCRIPTIONS_STARTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error while subscribing to FCM topic: $FOLLOWED_USER_SUBSCRIPTIONS_STARTED_TOPIC"
            )
        }
    }

    /**
     * Reverse of subscribeFollowedUserSubscriptions; the flag reads false whatever the request
     * does.
     */
    override fun unsubscribeFollowedUserSubscriptions() {
        preferenceStorage.followedUserSubscriptionStarted = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(FOLLOWED_USER_SUBSCRIPTIONS_STARTED_TOPIC)
        } catch (e: Exception) {
            AppLog.e(
                e,
                "Error unsubscribing from FCM topic: $FOLLOWED_USER_SUBSCRIPTIONS_STARTED_TOPIC"
            )
        }
    }

    /**
     * Announcements and general store no preference flag and have no unsubscribe method in this
     * class. They are public but not part of TopicSubscriber, and subscribeToAllTopics calls both
     * first.
     */
    fun subscribeAnnouncements() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(ANNOUNCEMENTS_TOPIC_KEY)
        } catch (e: Exception) {
            AppLog.e(e, "Error subscribing to FCM topic: ANNOUNCEMENTS_TOPIC_KEY")
        }
    }

    /**
     * Like subscribeAnnouncements, this only makes the Firebase call and logs a failure; nothing
     * is stored.
     */
    fun subscribeGeneral() {
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(GENERAL_TOPIC_KEY)
        } catch (e: Exception) {
            AppLog.e(e, "Error subscribing to FCM topic: GENERAL_TOPIC_KEY")
        }
    }

    /**
     * Sets ownCommentReplyAdded true, then subscribes to own_comment_reply_added.
     */
    override fun subscribeOwnCommentReplies() {
        preferenceStorage.ownCommentReplyAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(OWN_COMMENT_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error subscribing to FCM topic: $OWN_COMMENT_REPLIES_TOPIC")
        }
    }

    /**
     * Writes ownCommentReplyAdded false before leaving own_comment_reply_added.
     */
    override fun unsubscribeOwnCommentReplies() {
        preferenceStorage.ownCommentReplyAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(OWN_COMMENT_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing to FCM topic: $OWN_COMMENT_REPLIES_TOPIC")
        }
    }

    /**
     * Stores ownBlogReplyAdded as true, then subscribes; the log text names the constant, not its
     * value.
     */
    override fun subscribeOwnBlogReplies() {
        preferenceStorage.ownBlogReplyAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(OWN_BLOG_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error subscribing to FCM topic: OWN_BLOG_REPLIES_TOPIC")
        }
    }

    /**
     * Sets ownBlogReplyAdded to false, then unsubscribes from own_blog_reply_added.
     */
    override fun unsubscribeOwnBlogReplies() {
        preferenceStorage.ownBlogReplyAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(OWN_BLOG_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing to FCM topic: OWN_BLOG_REPLIES_TOPIC")
        }
    }

    /**
     * Pairs ownBookReplyAdded with own_book_reply_added and writes the flag first.
     */
    override fun subscribeOwnBookReplies() {
        preferenceStorage.ownBookReplyAdded = true
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(OWN_BOOK_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error subscribing to FCM topic: OWN_BOOK_REPLIES_TOPIC")
        }
    }

    /**
     * Reverse of subscribeOwnBookReplies; the flag is cleared before the request.
     */
    override fun unsubscribeOwnBookReplies() {
        preferenceStorage.ownBookReplyAdded = false
        try {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(OWN_BOOK_REPLIES_TOPIC)
        } catch (e: Exception) {
            AppLog.e(e, "Error unsubscribing to FCM topic: OWN_BOOK_REPLIES_TOPIC")
        }
    }

    /**
     * Each topic value is the FCM topic name passed to subscribeToTopic and unsubscribeFromTopic.
     * Renaming one points later calls at a different topic, while devices already subscribed under
     * the old name stay on it. TAG only labels the AppLog line in subscribeToAllTopics.
     */
    companion object {
        private const val TAG = "FcmTopicSubscriber"
        private const val ANNOUNCEMENTS_TOPIC_KEY = "announcement"
        private const val GENERAL_TOPIC_KEY = "general"
        private const val LIBRARY_BOOKS_TEXT_ADDED_TOPIC = "library_book_text_added"
        private const val LIBRARY_BOOKS_TEXT_COMPLETED_TOPIC = "library_book_text_completed"
        private const val LIBRARY_BOOK_DISCOUNTED_TOPIC = "library_book_discounted"
        private const val FOLLOWED_USER_BOOKS_ADDED_TOPIC = "followed_user_book_added"
        private const val FOLLOWED_USER_BOOKS_DISCOUNTED_TOPIC = "followed_user_book_discounted"
        private const val FOLLOWED_USER_BLOGS_ADDED_TOPIC = "followed_user_blog_added"
        private const val FOLLOWED_USER_SUBSCRIPTIONS_STARTED_TOPIC = "followed_user_subscription_started"
        private const val OWN_COMMENT_REPLIES_TOPIC = "own_comment_reply_added"
        private const val OWN_BLOG_REPLIES_TOPIC = "own_blog_reply_added"
        private const val OWN_BOOK_REPLIES_TOPIC = "own_book_reply_added"
    }

}
