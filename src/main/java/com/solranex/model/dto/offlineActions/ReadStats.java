/*
 * Records that one chapter of a book was read, with a long date and a timezone string, which Gson
 * writes as book_id, chapter_id, date and timezone. OfflineActions.forReadStats sends a list of
 * these. Unlike Like and Move, the date here is a long.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadStats {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("chapter_id")
    @Expose
    private int chapterId;
    @SerializedName("date")
    @Expose
    private long date;
    @SerializedName("timezone")
    @Expose
    private String timezone;

    public ReadStats() {
    }

    public ReadStats(int bookId, int chapterId, long date, String timezone) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.date = date;
        this.timezone = timezone;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public long getDate() {
        return date;
    }

    public String getTimezone() {
        return timezone;
    }

}
