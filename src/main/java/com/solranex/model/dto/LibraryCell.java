package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One library entry: the book and the reader's library state for it (LibInfo). LibrarySQL stores
 * the whole cell as JSON.
 */
public class LibraryCell {
    @SerializedName("lib_info")
    @Expose
    private LibInfo libInfo;
    @SerializedName("book")
    @Expose
    private Book book;

    public LibraryCell() {
    }

    public LibraryCell(LibInfo libInfo, Book book) {
        this.libInfo = libInfo;
        this.book = book;
    }

    public LibInfo getLibInfo() {
        return libInfo;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

}
