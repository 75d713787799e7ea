package com.solranex.model.dto;

import b8.a_2;
import b8.c_2;

public class AdvToken {
    @c_2("user_id")
    @a_2
    private Integer userId;
    @c_2("wallet_id")
    @a_2
    private Integer walletId;
    @c_2("lang")
    @a_2
    private String lang;

    /**
     * wallet must not be null. Its id and lang are read once here, and the token keeps no
     * reference to the wallet.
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
