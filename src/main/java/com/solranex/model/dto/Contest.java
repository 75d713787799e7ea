/*
 * Holds a contest's title, description, avatar and language as Gson parses them. It has only a
 * no-argument constructor and no setters.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contest {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * Read from the key lang.
     */
    @SerializedName("lang")
    @Expose
    private String language;

    public Contest() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLanguage() {
        return language;
    }

}
