/*
 * Implements AnalyticsHelper on Firebase Analytics. Every event goes through log(), which passes a
 * name and a Bundle to Firebase. User properties go through setProperty(), which turns each value
 * into a string. The ecommerce() builder assembles the shared item, currency and price bundle used
 * by the checkout, view and purchase events, and the nullable-argument variants fill gaps with
 * empty strings or zero before delegating.
 */
package com.solranex.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.shared.analytics.AnalyticsKeys
import com.solranex.shared.analytics.LanguageCode

/**
 * AnalyticsHelper on Firebase Analytics: events with string parameters, user properties for the
 * user's state, and Firebase's standard event and parameter names (screen_view, login, purchase
 * ...) for screens, search, sign-in, sharing and e-commerce.
 */
class AnalyticsHelperImpl(context: Context) : AnalyticsHelper {

    /**
     * One Firebase instance is fetched from the context and reused by every call.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Without params, the event is sent with an empty Bundle.
     */
    private fun log(event: String, params: Bundle = Bundle()) = firebaseAnalytics.logEvent(event, params)

    /**
     * Firebase user properties are strings, so values go through toString: true becomes "true",
     * and 12 library books becomes "12".
     */
    private fun setProperty(name: String, value: Any) = firebaseAnalytics.setUserProperty(name, value.toString())

    override fun logScoring(score: Long) =
        log("scoring", Bundle().apply { putLong("score", score) })

    /**
     * A null id becomes a null user id, which clears the id in Firebase.
     */
    override fun setUserId(id: Int?) = firebaseAnalytics.setUserId(id?.toString())

    override fun setUserSignedIn(signedIn: Boolean) = setProperty("signed_in", signedIn)

    override fun setUserLanguageCode(code: LanguageCode) = setProperty("language", code.value)

    override fun setUserOpenShowcaseAfterOnboarding(open: Boolean) = setProperty("showcase_after_onboarding", open)

    override fun setUserAdult(adult: Boolean) = setProperty("adult", adult)

    override fun setUserAuthor(author: Boolean) = setProperty("author", author)

    override fun setUserPublisher(publisher: Boolean) = setProperty("publisher", publisher)

    override fun setUserLibraryBooks(number: Int) = setProperty("library_books", number)

    override fun setUserLibraryBooksReading(number: Int) = setProperty("library_books_reading", number)

    override fun setEnabled(enabled: Boolean) = firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)

    override fun logRedirect(screenName: String) =
        log("redirect", Bundle().apply { putString("screen_name", screenName) })

    override fun logEvent(event: String) = log(event)

    /**
     * A null map gives an empty Bundle, and every value is stored as a string.
     */
    override fun logEvent(event: String, params: Map<String, String>?) =
        log(event, Bundle().apply { params?.forEach { (key, value) -> putString(key, value) } })

    /**
     * Behaves exactly like logEvent(event): the name alone with an empty Bundle.
     */
    override fun logUiEvent(event: String) = log(event)

    override fun logUiEvent(event: String, name: String) =
        log(event, Bundle().apply { putString(AnalyticsKeys.ITEM_NAME, name) })

    override fun logScreenView(screenName: String) =
        log("screen_view", Bundle().apply { putString("screen_name", screenName) })

    override fun logSearch(query: String) =
        log("search", Bundle().apply { putString("search_term", query) })

    override fun logSignIn(loginType: String) =
        log("login", Bundle().apply { putString("method", loginType) })

    override fun logSignUp(loginType: String) =
        log("sign_up", Bundle().apply { putString("method", loginType) })

    /**
     * The star count goes under the AnalyticsKeys.VALUE key as an int.
     */
    override fun logAppRating(starsCount: Int) =
        log("app_rating", Bundle().apply { putInt(AnalyticsKeys.VALUE, starsCount) })

    override fun logShare(contentType: String, itemId: String, method: String) =
        log("share", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString("method", method)
        })

    /**
     * The price is stored under both price and value. item_variant is left out when null, as it is
     * for checkout and purchase.
     */
    private fun ecommerce(
        itemId: String, itemName: String, itemCategory: String, itemVariant: String?,
        currency: String, price: Double, coupon: String
    ) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        putString("item_category", itemCategory)
        itemVariant?.let { putString("item_variant", it) }
        putString("currency", currency)
        putDouble("price", price)
        putDouble("value", price)
        putString("coupon", coupon)
    }

    override fun logEcommerceBeginCheckout(
        itemId: String, itemName: String, itemCategory: String, currency: String, price: Double, coupon: String
    ) = log("begin_checkout", ecommerce(itemId, itemName, itemCategory, null, currency, price, coupon))

    override fun logEcommerceView(
        itemId: String, itemName: String, itemCategory: String, itemVariant: String,
        currency: String, price: Double, coupon: String
    ) = log("view_item", ecommerce(itemId, itemName, itemCategory, itemVariant, currency, price, coupon))

    override fun logEcommercePurchase(
        itemId: String, itemName: String, itemCategory: String, currency: String, price: Double, coupon: String
    ) = log("purchase", ecommerce(itemId, itemName, itemCategory, null, currency, price, coupon))

    /**
     * Fills gaps before sending: a null title or currency becomes an empty string, a null price
     * becomes 0.0, and the coupon is always empty. For book 42, the item id is "42".
     */
    override fun logViewContent(bookId: Int, title: String?, contentType: String, price: Double?, currency: String?) =
        log("view_item", ecommerce(bookId.toString(), title ?: "", contentType, null, currency ?: "", price ?: 0.0, ""))

    override fun logReadingsConversion(bookId: Int) =
        log("readings_conversion", Bundle().apply { putString(FirebaseAnalytics.Param.ITEM_ID, bookId.toString()) })

    /**
     * Arguments are reordered for logEcommerceBeginCheckout, with itemId first and the title
     * second. Null title and currency become empty strings, and a null price becomes 0.0.
     */
    override fun logInitiateCheckoutEvent(title: String?, itemId: String, contentType: String, currency: String?, price: Double?) =
        logEcommerceBeginCheckout(itemId, title ?: "", contentType, currency ?: "", price ?: 0.0, "")

    /**
     * Sent with no parameters.
     */
    override fun logNotificationEngagement() = log("notification_engagement")
}
