package com.solranex.model.dto;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID. Adding, removing or retyping a field changes
 * the computed id and breaks reading older serialized instances.
 */
public class Blog implements Serializable {

    /**
     * Named _abstract because abstract is a Java keyword. The accessors drop the underscore.
     */
    @c_2("abstract")
    @a_2
    private String _abstract;
    @c_2("alias")
    @a_2
    private String alias;
    /**
     * Fields are boxed, so every getter may return null until a value is set.
     */
    @c_2("allow_comments")
    @a_2
    private Integer allowComments;
    @c_2("comments")
    @a_2
    private Integer comments;
    /**
     * createdDate and updatedAt are Integer, so values above 2,147,483,647 do not fit.
     */
    @c_2("created_date")
    @a_2
    private Integer createdDate;
    @c_2("id")
    @a_2
    private Integer id;
    @c_2("is_active")
    @a_2
    private Integer isActive;
    /**
     * The field is called language while its annotation string is "lang". getLanguage and
     * setLanguage follow the field name.
     */
    @c_2("lang")
    @a_2
    private String language;
    @c_2("link")
    @a_2
    private String link;
    @c_2("title")
    @a_2
    private String title;
    @c_2("updated_at")
    @a_2
    private Integer updatedAt;
    @c_2("user_avatar")
    @a_2
    private String userAvatar;
    @c_2("user_id")
    @a_2
    private Integer userId;
    @c_2("user_name")
    @a_2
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
