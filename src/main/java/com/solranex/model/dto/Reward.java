/*
 * Holds whether a reward was granted, read by Gson from rewarded. It is false when the key is
 * absent.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {
    @SerializedName("rewarded")
    @Expose
    private boolean rewarded;

    public Reward() {
    }

    public boolean isRewarded() {
        return rewarded;
    }

}
