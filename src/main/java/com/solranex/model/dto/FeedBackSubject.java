/*
 * Holds one feedback subject, an id with its title, parsed by Gson or built directly.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedBackSubject {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public FeedBackSubject() {
    }

    public FeedBackSubject(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the title, so any view that renders items through toString shows it. A null title
     * yields null.
     */
    @Override
    public String toString() {
        return title;
    }
}
