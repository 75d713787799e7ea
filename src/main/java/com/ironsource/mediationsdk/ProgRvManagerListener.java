/*
 * Callback contract through which a ProgRvSmash reports rewarded video events (open, visible,
 * start, end, reward, click, close, show failure, availability) to a listener, passing itself so
 * the receiver knows which instance fired.
 */
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface ProgRvManagerListener {
    void onRewardedVideoAdOpened(ProgRvSmash smash);

    void onRewardedVideoAdClosed(ProgRvSmash smash);

    void onRewardedVideoAdVisible(ProgRvSmash smash);

    void onRewardedVideoAdShowFailed(IronSourceError error, ProgRvSmash smash);

    void onRewardedVideoAdStarted(ProgRvSmash smash);

    void onRewardedVideoAdEnded(ProgRvSmash smash);

    void onRewardedVideoAdRewarded(ProgRvSmash smash);

    void onRewardedVideoAdClicked(ProgRvSmash smash);

    /**
     * available carries the new availability state reported by the given smash.
     */
    void onRewardedVideoAvailabilityChanged(boolean available, ProgRvSmash smash);
}
