package ad;

import com.solranex.model.Ad;

/**
 * Receives the clicks of the reader's full-screen ads: on the ad itself, on the add-to-library
 * button of layout_ad_fullscreen and on the read-now button of layout_ad_fullscreen_to_read.
 */
public interface AdCallback {
    void onAdClick(Ad ad);

    void onAddToLibraryClick(Ad ad);

    void onReadNowClick(Ad ad);
}
