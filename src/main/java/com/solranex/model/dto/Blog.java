/*
 * Plain data holder for a blog entry that Gson fills from JSON, with each field tied to its JSON
 * key by @SerializedName. The getters and setters only read and write the fields; nothing is
 * checked or converted. It implements Serializable so instances can be passed whole wherever Java
 * serialization is used.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Blog implements Serializable {

    /**
     * The JSON key abstract is a Java keyword, so the field is named _abstract and its accessors
     * are getAbstract and setAbstract.
     */
    @SerializedName("abstract")
    @Expose
    private String _abstract;
    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * Number fields are boxed Integer, so a key absent from the JSON leaves null, and unboxing
     * that into an int throws NullPointerException.
     */
    @SerializedName("allow_comments")
    @Expose
    private Integer allowComments;
    @SerializedName("comments")
    @Expose
    private Integer comments;
    @SerializedName("created_date")
    @Expose
    private Integer createdDate;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    /**
     * The JSON key lang lands in a field named language, and getLanguage and setLanguage use the
     * longer name.
     */
    @SerializedName("lang")
    @Expose
    private String language;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("updated_at")
    @Expose
    private Integer updatedAt;
    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getAbstract() {
        return _abstract;
    }

    public String getAlias() {
        return alias;
    }

    public Integer getAllowComments() {
        return allowComments;
    }

    public Integer getComments() {
        return comments;
    }

    public Integer getCreatedDate() {
        return createdDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getLanguage() {
        return language;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores into _abstract, the same field that getAbstract reads.
     */
    public void setAbstract(String _abstract) {
        this._abstract = _abstract;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAllowComments(Integer allowComments) {
        this.allowComments = allowComments;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setCreatedDate(Integer createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Like every setter here, it assigns with no null or length check.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
