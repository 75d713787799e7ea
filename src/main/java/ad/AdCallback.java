package ad;

import com.solranex.model.Ad;

/**
 * Receives the clicks of the full-screen ads: on the ad itself, on its close button and on its
 * action button.
 */
public interface AdCallback {
    void onAdClick(Ad ad);

    void onCloseClick(Ad ad);

    void onAdButtonClick(Ad ad);
}
