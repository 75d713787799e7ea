/*
 * Pairs a book id with a character count, which Gson writes as book_id and chr_count.
 * OfflineActions.forCharactersAmount sends a list of these.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastChrCount {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("chr_count")
    @Expose
    private int chrCount;

    public LastChrCount() {
    }

    public LastChrCount(int bookId, int chrCount) {
        this.bookId = bookId;
        this.chrCount = chrCount;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChrCount() {
        return chrCount;
    }

}
