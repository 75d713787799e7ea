/*
 * Maps Tapjoy's placement callbacks onto four recharge events. A request resolves to ready or
 * unavailable, and dismissing the content completes the recharge. The remaining callbacks are
 * empty defaults, so implementers need not override them.
 */
package com.solranex.ui.walletfreerecharge

import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener

interface TapjoyPlacementListener : TJPlacementListener {

    fun onRechargeClick()

    fun onPlacementReady(placement: TJPlacement)

    fun onPlacementUnavailable()

    fun onRechargeComplete()

    override fun onRequestSuccess(placement: TJPlacement?) {
        // A successful request that returns no placement is handled the same way as a failure.
        if (placement != null) {
            onPlacementReady(placement)
        } else {
            onPlacementUnavailable()
        }
    }

    override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
        // The error is dropped, so every failure reaches implementers as the same unavailable
        // call.
        onPlacementUnavailable()
    }

    override fun onContentReady(placement: TJPlacement?) { }

    override fun onContentShow(placement: TJPlacement?) { }

    /**
     * Closing the offer content ends the recharge.
     */
    override fun onContentDismiss(placement: TJPlacement?) {
        onRechargeComplete()
    }

    override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) { }

    override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) { }
}
