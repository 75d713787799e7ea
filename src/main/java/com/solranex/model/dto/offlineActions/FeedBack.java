/*
 * Carries one feedback message as a Gson-mapped body: subject, message, email, an integer type,
 * language, a url and the book type. There are no setters, so the values are fixed by the
 * seven-argument constructor.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBack {
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("book_type")
    @Expose
    private String bookType;

    /**
     * Leaves every string null and type at 0 for Gson to fill.
     */
    public FeedBack() {
    }

    public FeedBack(String subject, String message, String email, int type, String lang, String url, String bookType) {
        this.subject = subject;
        this.message = message;
        this.email = email;
        this.type = type;
        this.lang = lang;
        this.url = url;
        this.bookType = bookType;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }

    public int getType() {
        return type;
    }

    public String getLang() {
        return lang;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads the bookType field, which is written to JSON under the key book_type.
     */
    public String getBook_type() {
        return bookType;
    }

}
