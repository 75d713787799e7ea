/*
 * Extends Session with the id of a book, read from book_id. The constructor passes timestamp,
 * start, end and type on to Session's constructor.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReaderSession extends Session {
    @SerializedName("book_id")
    @Expose
    private int bookId;

    public ReaderSession() {
    }

    public int getBookId() {
        return bookId;
    }

    public ReaderSession(long timestamp, long start, long end, int type, int bookId) {
        super(timestamp, start, end, type);
        this.bookId = bookId;
    }
}
