package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Library state of a book. Types 0, 1 and 2 are the library lists (reading now, archive, want to
 * read), RECOMMENDED and LAST_VIEWED the widgets, and 3 a book that is not in the library.
 */
public class LibInfo {
    @SerializedName("type")
    @Expose
    private int type = 3;
    @SerializedName("add_date")
    @Expose
    private long addDate;
    @SerializedName("last_chr_count")
    @Expose
    private int lastChrCount;
    @SerializedName("save_time")
    @Expose
    private Long saveTime;
    @SerializedName("bookmark_updated_at")
    @Expose
    private long bookmarkUpdatedAt;
    private transient boolean purchased;

    public LibInfo() {
    }

    /** A book outside the library, with whether it is bought. */
    public LibInfo(boolean purchased) {
        this.purchased = purchased;
    }

    public LibInfo(long addDate, int lastChrCount, int type) {
        this.addDate = addDate;
        this.lastChrCount = lastChrCount;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public int getLastChrCount() {
        return lastChrCount;
    }

    public void setLastChrCount(int lastChrCount) {
        this.lastChrCount = lastChrCount;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public long getBookmarkUpdatedAt() {
        return bookmarkUpdatedAt;
    }

    public void setBookmarkUpdatedAt(long bookmarkUpdatedAt) {
        this.bookmarkUpdatedAt = bookmarkUpdatedAt;
    }

    public static final int RECOMMENDED = -2;
    public static final int LAST_VIEWED = -3;

    public boolean isInLibrary() {
        return type == 0 || type == 1 || type == 2;
    }
}
