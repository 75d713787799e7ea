/*
 * Maps a wallet's JSON through Gson. The balance is parsed as a BigDecimal, so the amount keeps
 * its exact decimal digits. The currency arrives both as a plain currency_code string and as a
 * nested currency object with its own code.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

public class Wallet {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("balance")
    @Expose
    private BigDecimal balance;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("currency")
    @Expose
    private Currency currency;

    public Wallet() {
    }

    public Integer getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Currency getCurrency() {
        return currency;
    }

    /**
     * This class is static, so it can be created without a Wallet instance, as Gson does when it
     * reads the nested object.
     */
    public static class Currency {
        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() {
            return code;
        }
    }
}
