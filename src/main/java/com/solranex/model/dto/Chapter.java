/*
 * Describes one chapter of a book as Gson parses it: id, book, title, flags, timestamps, length in
 * characters and page count. Only priority and access can change after construction, through their
 * setters.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Chapter {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("book_id")
    @Expose
    private int bookId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed, so it stays null when the key is absent, while the primitive access flag falls back
     * to false.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("access")
    @Expose
    private boolean access;
    @SerializedName("create_date")
    @Expose
    private long createDate;
    @SerializedName("last_update")
    @Expose
    private long lastUpdate;
    @SerializedName("chr_length")
    @Expose
    private int chrLength;
    /**
     * Read from the key pages, so the Java name differs from the JSON one.
     */
    @SerializedName("pages")
    @Expose
    private int pageCount;

    public Chapter() {
    }

    /**
     * The arguments come in a different order from the fields. The dates come before active and
     * chrLength, so a call must follow this list, not the field order.
     */
    public Chapter(int id, int bookId, String title, long createDate, long lastUpdate, Boolean active, int chrLength, int priority, boolean access, int pageCount) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.createDate = createDate;
        this.lastUpdate = lastUpdate;
        this.active = active;
        this.chrLength = chrLength;
        this.priority = priority;
        this.access = access;
        this.pageCount = pageCount;
    }

    public int getId() {
        return id;
    }

    public int getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getActive() {
        return active;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public int getChrLength() {
        return chrLength;
    }

    public int getPageCount() {
        return pageCount;
    }

}
