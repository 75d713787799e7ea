/*
 * String constants passed as analytics action, event, item and value names. The text sent is each
 * constant's value, never its Kotlin name. The object holds no state and no methods.
 */
package com.solranex.shared.analytics

import androidx.annotation.Keep

@Keep
object AnalyticsActions {

    //Actions
    const val CLICK = "click"
    const val CLOSE = "close"

    //Events
    const val EVENT_SIGN_UP = "registration"
    const val EVENT_SIGN_UP_ANONYMOUS = "registration_anonymous"
    /**
     * The value differs from the name here: EVENT_REPLY is sent as comment, and EVENT_REPLY_TO as
     * comment_reply.
     */
    const val EVENT_REPLY = "comment"
    const val EVENT_REPLY_TO = "comment_reply"
    const val EVENT_CATALOG_SCROLL = "catalog_scroll"
    const val EVENT_SHOWCASE_SCROLL = "showcase_scroll"
    const val EVENT_SHOWCASE_SCROLL_WIDGET = "showcase_scroll_widget"
    const val EVENT_SEARCH_BY_TAG = "search_by_tag"
    const val EVENT_SEARCH_BY_GENRE = "search_by_genre"
    const val EVENT_SEARCH_BY_COLLECTION = "search_by_collection"
    const val EVENT_SEARCH_RENTAL = "search_rental"
    const val EVENT_OPEN_DRAWER = "drawer"
    const val EVENT_OPEN_GENRES_DROPDOWN = "showcase_open_genres"
    const val EVENT_BOOK_DETAILS = "book_details"
    const val EVENT_LIBRARY_ADD = "library_add"
    const val EVENT_LIBRARY_REMOVE = "library_remove"
    const val EVENT_BOOK_LIKE = "book_like"
    const val EVENT_BOOK_LIKE_REMOVE = "book_like_remove"
    const val EVENT_BOOK_LISTEN_STOP = "book_listen_stop"
    const val EVENT_READ = "read"
    const val EVENT_LISTEN = "listen"
    const val EVENT_PRE_ONBOARDING = "pre_onboarding"

    //Dims
    const val ITEM_BOOK_CLICK = "book_click"
    const val ITEM_ID_GENRES_DROPDOWN = "genres_dropdown"

    //Items
    const val SUBSCRIBE_TO_AUTHOR = "Author subscribe"
    const val UNSUBSCRIBE_TO_AUTHOR = "Author unsubscribe"

    //Books
    const val RENT = "Rent"
    const val BOOK = "Book"
    const val SUBSCRIPTION = "Subscription"
    const val REWARD = "Reward"
}
