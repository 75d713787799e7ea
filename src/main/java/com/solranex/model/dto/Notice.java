/*
 * Holds one notice with the object it refers to, its text, image, language and update time, as
 * Gson parses them. read is the only value that can change afterwards, through setRead.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("object_type")
    @Expose
    private String objectType;
    @SerializedName("object_id")
    @Expose
    private Integer objectId;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("img")
    @Expose
    private String img;
    /**
     * Read from the key lang.
     */
    @SerializedName("lang")
    @Expose
    private String language;
    /**
     * Boxed, as objectId is, so both stay null when the JSON lacks them, while read falls back to
     * false.
     */
    @SerializedName("updated_at")
    @Expose
    private Long updatedAt;
    @SerializedName("read")
    @Expose
    private boolean read;

    public Notice() {
    }

    public long getId() {
        return id;
    }

    public String getObjectType() {
        return objectType;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getLanguage() {
        return language;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

}
