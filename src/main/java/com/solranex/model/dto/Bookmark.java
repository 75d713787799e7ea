package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reading position in a book: chapter, page, share of the chapter read and its length in
 * characters when the position was taken.
 */
public class Bookmark {
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("chapter_id")
    @Expose
    private int chapterId;
    @SerializedName("text_id")
    @Expose
    private int textId;
    @SerializedName("updated_at")
    @Expose
    private long updatedAt;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("percent")
    @Expose
    private Float percent;
    @SerializedName("chr_count")
    @Expose
    private Integer chrCount;

    public Bookmark() {
    }

    /** A bookmark in a chapter: its page, its progress through the chapter and its character offset. */
    public Bookmark(int bookId, int chapterId, long updatedAt, int page, Float percent, Integer chrCount) {
        this(bookId, chapterId, 0, updatedAt, page, percent, chrCount);
    }

    public Bookmark(int bookId, int chapterId, int textId, long updatedAt, int page, Float percent, Integer chrCount) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.textId = textId;
        this.updatedAt = updatedAt;
        this.page = page;
        this.percent = percent;
        this.chrCount = chrCount;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getTextId() {
        return textId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getPage() {
        return page;
    }

    public Float getPercent() {
        return percent;
    }

    public Integer getChrCount() {
        return chrCount;
    }

    /**
     * Sets the percent from the page when only the page is known. False when the page count is
     * unknown.
     */
    public boolean calculatePercentByPage(int pageCount) {
        if (pageCount <= 0) return false;
        percent = Math.min(1f, page / (float) pageCount);
        return true;
    }

    /**
     * Moves the percent to a chapter whose length changed, keeping the same character position.
     */
    public void reCalculatePercentByChrCount(int newChrCount) {
        if (newChrCount <= 0 || chrCount == null || percent == null) return;
        percent = Math.min(1f, percent * chrCount / newChrCount);
        chrCount = newChrCount;
    }
}
