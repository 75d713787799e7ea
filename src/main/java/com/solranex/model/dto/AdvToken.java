/*
 * Bundles a user id with a wallet's id and language for Gson serialization under the keys user_id,
 * wallet_id and lang.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvToken {
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("wallet_id")
    @Expose
    private Integer walletId;
    @SerializedName("lang")
    @Expose
    private String lang;

    /**
     * Copies the id and language out of the wallet at construction, so later changes to the wallet
     * are not seen; a null wallet throws NullPointerException.
     */
    public AdvToken(Integer userId, Wallet wallet) {
        this.userId = userId;
        this.walletId = wallet.getId();
        this.lang = wallet.getLang();
    }

    public String getLang() {
        return lang;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getWalletId() {
        return walletId;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWalletId(Integer walletId) {
        this.walletId = walletId;
    }
}
