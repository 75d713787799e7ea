/*
 * Declares the analytics contract the app reports through, plus string constants for screen names.
 * Callers set user properties as they learn them, switch collection on or off with setEnabled, and
 * report events, screen views, searches, sign-in and sign-up, ratings, shares, purchase steps and
 * notification engagement through separate methods. The interface fixes only parameter types: it
 * checks no ranges and requires no call order.
 */
package com.solranex.shared.analytics

/**
 * Screen names are plain Strings in this interface, so these constants are a convention; nothing
 * in the signatures limits callers to them.
 */
const val SCREEN_ABOUT = "about"
const val SCREEN_BOOK_REWARDERS = "book_rewarders"
const val SCREEN_BOOK_REWARDS = "book_rewards"
const val SCREEN_COMPLAIN = "book_complain"

interface AnalyticsHelper {
    fun logScoring(score: Long)
    fun setUserId(id: Int?)
    fun setUserSignedIn(signedIn: Boolean)
    fun setUserLanguageCode(code: LanguageCode)
    fun setUserOpenShowcaseAfterOnboarding(open: Boolean)
    fun setUserAdult(adult: Boolean)
    fun setUserAuthor(author: Boolean)
    fun setUserPublisher(publisher: Boolean)
    fun setUserLibraryBooks(number: Int)
    fun setUserLibraryBooksReading(number: Int)
    /**
     * Sets whether analytics collection is enabled.
     *
     * @param enabled If true, enables collection, disable otherwise.
     */
    fun setEnabled(enabled: Boolean)

    fun logRedirect(screenName: String)

    /**
     * Logs an event.
     *
     * @param event The name of the event to log.
     * @param params Optional map of event parameters to log.
     */
    fun logEvent(event: String)
    /**
     * Kotlin overload resolution prefers the candidate that needs no default arguments, so a
     * one-argument call logEvent(name) binds to the overload above; this one is reached only when
     * params is passed, even as null.
     */
    fun logEvent(event: String, params: Map<String, String>? = null)

    fun logUiEvent(event: String)
    fun logUiEvent(event: String, name: String)

    // screens

    fun logScreenView(screenName: String)

    // items

    fun logSearch(query: String)
    fun logSignIn(loginType: String)
    fun logSignUp(loginType: String)
    fun logAppRating(starsCount: Int)
    fun logShare(contentType: String, itemId: String, method: String)

    // ecommerce

    fun logEcommerceBeginCheckout(itemId: String, itemName: String, itemCategory: String,
                                  currency: String, price: Double, coupon: String)
    fun logEcommerceView(itemId: String, itemName: String, itemCategory: String, itemVariant: String,
                         currency: String, price: Double, coupon: String)
    fun logEcommercePurchase(itemId: String, itemName: String, itemCategory: String,
                             currency: String, price: Double, coupon: String)

    /**
     * price and currency are nullable here, unlike the ecommerce methods, so content with no known
     * price can still be reported.
     */
    fun logViewContent(bookId: Int, title: String?, contentType: String, price: Double?, currency: String?)
    fun logReadingsConversion(bookId: Int)
    fun logInitiateCheckoutEvent(title: String?, itemId: String, contentType: String, currency: String?, price: Double?)

    // notifications

    fun logNotificationEngagement()
}
