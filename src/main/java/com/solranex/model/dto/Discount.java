/*
 * Carries one book's discount as Gson parses it: the amount, the final price, the end time and a
 * loyalty flag. Only the flag can change afterwards.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A price cut on one book until endDate (seconds). DiscountManager keeps them by book id.
 */
public class Discount {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("discount")
    @Expose
    private float discount;
    @SerializedName("end_price")
    @Expose
    private double endPrice;
    @SerializedName("end_date")
    @Expose
    private long endDate;
    /**
     * Read from the key loyalty. setLoyaltyDiscount can override it after parsing.
     */
    @SerializedName("loyalty")
    @Expose
    private boolean loyaltyDiscount;

    public Discount() {
    }

    public int getBookId() {
        return bookId;
    }

    public float getDiscount() {
        return discount;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isLoyaltyDiscount() {
        return loyaltyDiscount;
    }

    public void setLoyaltyDiscount(boolean loyaltyDiscount) {
        this.loyaltyDiscount = loyaltyDiscount;
    }

    /**
     * Math.round on a float rounds half up to an int, so 12.5 gives 13 and 12.4 gives 12.
     */
    public int getDiscountInt() {
        return Math.round(discount);
    }
}
