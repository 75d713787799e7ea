/*
 * Holds whether something is purchased, read by Gson from is_purchased. It is false when the key
 * is absent.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Purchase {
    @SerializedName("is_purchased")
    @Expose
    private boolean purchased;

    public Purchase() {
    }

    public boolean isPurchased() {
        return purchased;
    }

}
