/*
 * Mirrors the server's user JSON through Gson. It adds two age flags, isAdult and isChild, which
 * carry no @Expose or @SerializedName and are filled through their setters. The name getters split
 * the full name at its first space.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in (or anonymous) user as the server returns it. isAdult and isChild are worked out
 * from the birthday by ModelUser.
 */
public class User {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("temporary_token")
    @Expose
    private String temporary_token;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("top_img")
    @Expose
    private String topImg;
    @SerializedName("birthday")
    @Expose
    private Long birthday;
    @SerializedName("lang_content")
    @Expose
    private String langContnet;
    @SerializedName("author")
    @Expose
    private Boolean author;
    @SerializedName("is_publisher")
    @Expose
    private boolean isPublisher;
    @SerializedName("can_comment")
    @Expose
    private boolean canComment;
    /**
     * Primitive, so it reads false until setIsAdult is called.
     */
    private boolean isAdult;
    /**
     * Boxed, so it stays null until setIsChild is called, and null then means not set, which is
     * different from false.
     */
    private Boolean isChild;

    public User() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public String getTemporary_token() {
        return temporary_token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTopImg() {
        return topImg;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getLangContnet() {
        return langContnet;
    }

    public Boolean getAuthor() {
        return author;
    }

    public void setIsAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }

    public void setIsChild(Boolean isChild) {
        this.isChild = isChild;
    }

    @SerializedName("signed_in")
    @Expose
    public boolean signed_in;

    /**
     * signed_in defaults to false, so a user read from JSON without that key counts as anonymous.
     */
    public boolean isAnonymous() {
        return !signed_in;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public Boolean getIsChild() {
        return isChild;
    }

    public boolean getIsPublisher() {
        return isPublisher;
    }

    public boolean getCanComment() {
        return canComment;
    }

    /**
     * Returns everything before the first space, or the whole name if there is no space. For
     * example, "Ann Lee Ross" gives "Ann", and a name with a leading space gives an empty string.
     */
    public String getNameFirstPart() {
        if (name == null) return null;
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }

    /**
     * Returns everything after the first space, so "Ann Lee Ross" gives "Lee Ross". A name with no
     * space gives an empty string, and a null name gives null.
     */
    public String getNameSecondPart() {
        if (name == null) return null;
        int space = name.indexOf(' ');
        return space < 0 ? "" : name.substring(space + 1);
    }
}
