/*
 * Holds the table of contents Gson reads for one book: the book id and its chapter list, taken
 * from the "contents" key.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookContents {

    @SerializedName("book_id")
    @Expose
    private Integer bookId;

    /**
     * Stays null when the JSON has no "contents" key; it is set through setContents.
     */
    @SerializedName("contents")
    @Expose
    private List<Chapter> chapters = null;

    public Integer getBookId() {
        return bookId;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public void setContents(List<Chapter> contents) {
        this.chapters = contents;
    }

    @Override
    public String toString() {
        return "BookContents{" +
                "bookId=" + bookId +
                ", chapters=" + chapters +
                '}';
    }
}
