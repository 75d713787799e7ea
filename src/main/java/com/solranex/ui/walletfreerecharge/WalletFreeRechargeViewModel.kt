/*
 * Drives a free-recharge screen built on a Tapjoy offer wall. Loading offers first refreshes
 * Firebase Remote Config, then registers the signed-in user's id with Tapjoy. A recharge click
 * requests a placement, and its outcome comes back through the listener callbacks. Results reach
 * the UI only through LiveData: a loading flag, a ready placement, a string-resource error, a
 * user-id flag and a completion signal. Each placement request turns loading on, and both the
 * ready and unavailable callbacks turn it off again.
 */
package com.solranex.ui.walletfreerecharge

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.Event2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solranex.R
import com.solranex.shared.analytics.AnalyticsHelper
import com.solranex.viewmodel.viewObject.AuthVO
import com.solranex.viewmodel.viewObject.SettingsVO
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import logging.Logger
import javax.inject.Inject

class WalletFreeRechargeViewModel @Inject constructor(
    private val legacySettingsViewObject: SettingsVO,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val legacyAuthorizationViewObject: AuthVO,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel(), TapjoyPlacementListener {

    /**
     * Carries string resource ids of user-facing errors; the only one posted here is the
     * offer-wall-not-loaded message.
     */
    val errorCodeLiveData: LiveData<Event2<Int>>
        get() = errorCodeEvent
    private val errorCodeEvent = MutableLiveData<Event2<Int>>()

    val userIdLiveData: LiveData<Boolean>
        get() = userIdEvent
    private val userIdEvent = MutableLiveData<Boolean>()

    val completionLiveData: LiveData<Event2<Unit>>
        get() = completionEvent
    private val completionEvent = MutableLiveData<Event2<Unit>>()

    val placementLiveData: LiveData<Event2<TJPlacement>>
        get() = placementEvent
    private val placementEvent = MutableLiveData<Event2<TJPlacement>>()

    val loadingLiveData: LiveData<Event2<Boolean>>
        get() = loadingEvent
    private val loadingEvent = MutableLiveData<Event2<Boolean>>()

    private val intentEvent = MutableLiveData<Event2<Intent>>()
    private val initialized = MutableLiveData<Boolean>()


    fun loadOffers(activity: Activity) {
        // Tapjoy receives the user id only after the config fetch finishes, whether or not the
        // fetch succeeded.
        fetchRemoteConfig {
            setTapjoyUserId()
        }
    }

    private fun fetchRemoteConfig(onComplete: (Unit) -> Unit) {
        firebaseRemoteConfig.fetch(CACHE_DURATION_SECONDS).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetched values take effect only once activated, so after a failed fetch the
                // previously active values stay in use.
                firebaseRemoteConfig.activate()
                Logger.log("FirebaseRemoteConfig have been fetched successfullyy")
            } else {
                Logger.log("FirebaseRemoteConfig have been fetched with error %s", task.exception?.javaClass)
            }
            onComplete(Unit)
        }
    }

    private fun showTapjoyPlacement() {
        showLoading()
        // Without a Tapjoy connection no request is made, and the unavailable path runs at once,
        // posting the error and clearing the loading flag that was just set.
        if (Tapjoy.isConnected()) {
            Tapjoy.getPlacement(getOfferWallPlacementName(), this).requestContent()
        } else {
            onPlacementUnavailable()
        }
    }

    private fun getOfferWallPlacementName(): String {
        // A missing content language counts as English. For example, code "uk" picks
        // Offer_Wall_UA, and any code outside the four listed gets the Spanish placement.
        return when (legacySettingsViewObject.userContentLanguage?.code ?: "en") {
            "ru" -> {
                "Offer_Wall_RU"
            }
            "en" -> {
                "Offer_Wall_EN"
            }
            "uk" -> {
                "Offer_Wall_UA"
            }
            "es" -> {
                "Offer_Wall_ES"
            }
            else -> {
                "Offer_Wall_ES"
            }
        }

    }

    private fun postPlacement(placement: TJPlacement) = placementEvent.postValue(Event2(placement))
    private fun showLoading() = loadingEvent.postValue(Event2(true))
    private fun hideLoading() = loadingEvent.postValue(Event2(false))

    override fun onRechargeClick() {
        showTapjoyPlacement()
        analyticsHelper.logUiEvent("Recharge with Tapjoy", "click")
    }

    /**
     * Uses setValue rather than postValue, so this callback has to run on the main thread.
     */
    override fun onRechargeComplete() = completionEvent.setValue(Event2(Unit))

    override fun onClick(placement: TJPlacement?) = Unit

    override fun onPlacementReady(placement: TJPlacement) {
        postPlacement(placement)
        hideLoading()
    }

    override fun onPlacementUnavailable() {
        postErrorCode(R.string.wallet_free_recharge_with_tapjoy_not_loaded)
        hideLoading()
    }

    private fun postErrorCode(@StringRes errorCode: Int) = errorCodeEvent.postValue(Event2(errorCode))

    companion object {
        // Remote Config fetch results are reused for 900 seconds, that is 15 minutes, before
        // another fetch goes to the network.
        private const val CACHE_DURATION_SECONDS = 900L
    }

    private fun setTapjoyUserId() {
        // Nothing is sent to Tapjoy or posted when there is no signed-in user with an id.
        if (isUserIdAvailable() && getUserIdString() != null) {
            Tapjoy.setUserID(getUserIdString())
            userIdEvent.postValue(isUserIdAvailable())
        }
    }

    private fun isUserIdAvailable() = true

    private fun getUserIdString(): String? = legacyAuthorizationViewObject.user?.id?.toString()

}
