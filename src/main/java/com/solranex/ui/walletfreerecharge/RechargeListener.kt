/*
 * Merges the Tapjoy placement, IronSource offerwall and Fyber request callbacks into one listener
 * whose default methods turn SDK events into a smaller set of app-level callbacks. An implementer
 * supplies only the abstract methods. Failures from each SDK are funnelled into
 * onFreeRechargeFailed, onFyberUnavailable or onOfferwallUnavailable. Ready content arrives
 * through onPlacementReady or launchIntent. The remaining SDK callbacks have empty defaults.
 */
package com.solranex.ui.walletfreerecharge

import android.content.Intent
import com.fyber.requesters.RequestCallback
import com.fyber.requesters.RequestError
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.OfferwallListener
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import timber.log.Timber

interface RechargeListener : RequestCallback, OfferwallListener, TJPlacementListener {

    fun onFreeRechargeFailed()

    fun onRewardReady()

    fun onRewardGranted()

    fun onPlacementReady(placement: TJPlacement)

    fun onContentDismissed()

    fun launchIntent(intent: Intent)

    fun onOfferwallUnavailable()

    fun onFyberUnavailable()

    fun onRequestStarted()

    fun onCancelled()

    override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
        onFreeRechargeFailed()
    }

    override fun onContentReady(placement: TJPlacement?) {
        // A null placement is reported as a failure, so onPlacementReady only ever receives a
        // non-null placement.
        if (placement != null) {
            onPlacementReady(placement)
        } else {
            onFreeRechargeFailed()
        }
    }

    // Fyber callbacks
    override fun onAdAvailable(intent: Intent) {
        launchIntent(intent)
    }

    override fun onRequestError(fyberResponseError: RequestError?) {
        // Wrapping the message in a Throwable logs it at error level; a null error yields the text
        // null for both fields.
        Timber.e(Throwable("Fyber not available - ${fyberResponseError?.name} ${fyberResponseError?.description}"))
        onFyberUnavailable()
    }

    override fun onOfferwallShowFailed(error: IronSourceError?) {
        onOfferwallUnavailable()
    }

    override fun onOfferwallAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            onRewardGranted()
        } else {
            onOfferwallUnavailable()
        }
    }

    /**
     * Empty default, like the other empty handlers below, so implementers need not override events
     * the app does not react to.
     */
    override fun onOfferwallOpened() {

    }

    override fun onGetOfferwallCreditsFailed(error: IronSourceError?) {

    }

    override fun onRequestSuccess(placement: TJPlacement?) {

    }

    override fun onPurchaseRequest(
        placement: TJPlacement?,
        request: TJActionRequest?,
        productId: String?
    ) {

    }

    override fun onRewardRequest(
        placement: TJPlacement?,
        request: TJActionRequest?,
        itemId: String?,
        quantity: Int
    ) {

    }

    /**
     * Returns true for every credit event and does not read the credit counts.
     */
    override fun onOfferwallAdCredited(credits: Int, totalCredits: Int, totalCreditsFlag: Boolean): Boolean {
        return true
    }

    override fun onOfferwallClosed() {

    }

    override fun onContentShow(placement: TJPlacement?) {

    }

    override fun onContentDismiss(placement: TJPlacement?) {

    }
}
