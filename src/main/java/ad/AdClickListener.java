package ad;

import com.solranex.model.Ad;

/**
 * Receives a click on an inline ad.
 */
public interface AdClickListener {
    void onAdClicked(Ad ad);
}
