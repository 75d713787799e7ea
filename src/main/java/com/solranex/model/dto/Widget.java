/*
 * Maps one widget read from JSON through Gson: a named group of books with an optional author, a
 * more link and a subscription flag. weight is a plain int that defaults to 0 when the JSON lacks
 * it.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Widget {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("more_url")
    @Expose
    private String moreUrl;
    @SerializedName("is_subscribed")
    @Expose
    private boolean subscribed;
    @SerializedName("author")
    @Expose
    private User author;
    @SerializedName("weight")
    @Expose
    private int weight;
    /**
     * This is null when the JSON has no books key; it is not an empty list.
     */
    @SerializedName("books")
    @Expose
    private List<Book> books;

    public Widget() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public User getAuthor() {
        return author;
    }

    public int getWeight() {
        return weight;
    }

    public List<Book> getBooks() {
        return books;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getBooks.
     */
    public void setBooks(List<Book> books) {
        this.books = books;
    }

}
