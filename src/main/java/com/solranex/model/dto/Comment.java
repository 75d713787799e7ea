/*
 * Models a comment on an object identified by objectType and objectId, with its thread, parent,
 * reactions, reply count, author and timestamps, parsed by Gson from the keys on each field. A
 * comment can hold one nested Comment as lastChild, which comes from parsing or from addLastChild
 * and removeLastChild. It also records a nestingLevel that has no JSON key. Equality rests on id
 * and created together, while the hash uses id alone.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("object_id")
    @Expose
    private Integer objectId;
    @SerializedName("object_type")
    @Expose
    private String objectType;
    @SerializedName("parent_id")
    @Expose
    private long parentId;
    @SerializedName("thread_id")
    @Expose
    private long threadId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("likes")
    @Expose
    private long likes;
    @SerializedName("dislikes")
    @Expose
    private long dislikes;
    @SerializedName("replies_count")
    @Expose
    private long repliesCount;
    @SerializedName("created")
    @Expose
    private long created;
    @SerializedName("updated")
    @Expose
    private long updated;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;
    /**
     * Holds a single nested Comment of the same type, so a parsed reply can carry its own
     * lastChild. addLastChild replaces it and removeLastChild sets it to null.
     */
    @SerializedName("last_child")
    @Expose
    private Comment lastChild;
    /**
     * Has no JSON key annotation. The full constructor sets it, the copy constructor copies it and
     * setNestingLevel changes it.
     */
    private int nestingLevel;
    @SerializedName("removed")
    @Expose
    private int removed;

    public Comment() {
    }

    /**
     * Takes every value except removed, which stays 0 for comments built here.
     */
    public Comment(long id, Integer userId, Integer objectId, String objectType, long parentId, long threadId, String comment, long likes, long dislikes, long repliesCount, long created, long updated, String userName, String userAvatar, Comment lastChild, int nestingLevel) {
        this.id = id;
        this.userId = userId;
        this.objectId = objectId;
        this.objectType = objectType;
        this.parentId = parentId;
        this.threadId = threadId;
        this.comment = comment;
        this.likes = likes;
        this.dislikes = dislikes;
        this.repliesCount = repliesCount;
        this.created = created;
        this.updated = updated;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.lastChild = lastChild;
        this.nestingLevel = nestingLevel;
    }

    /**
     * Copies each field, removed included, but copies lastChild by reference, so the copy and the
     * original share one child object.
     */
    public Comment(Comment other) {
        this.id = other.id;
        this.userId = other.userId;
        this.objectId = other.objectId;
        this.objectType = other.objectType;
        this.parentId = other.parentId;
        this.threadId = other.threadId;
        this.comment = other.comment;
        this.likes = other.likes;
        this.dislikes = other.dislikes;
        this.repliesCount = other.repliesCount;
        this.created = other.created;
        this.updated = other.updated;
        this.userName = other.userName;
        this.userAvatar = other.userAvatar;
        this.lastChild = other.lastChild;
        this.nestingLevel = other.nestingLevel;
        this.removed = other.removed;
    }

    public long getId() {
        return id;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public long getParentId() {
        return parentId;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getComment() {
        return comment;
    }

    public long getCreated() {
        return created;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUserName() {
        return userName;
    }

    public Comment getLastChild() {
        return lastChild;
    }

    public int getNestingLevel() {
        return nestingLevel;
    }

    public void setNestingLevel(int nestingLevel) {
        this.nestingLevel = nestingLevel;
    }

    public int getRemoved() {
        return removed;
    }

    public void addLastChild(Comment child) {
        lastChild = child;
    }

    public void removeLastChild() {
        lastChild = null;
    }

    /**
     * Two comments are equal only when both id and created match. The same id with created 100 and
     * created 200 gives two unequal comments.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Comment)) return false;
        Comment that = (Comment) o;
        return id == that.id && created == that.created;
    }

    /**
     * Folds the 64-bit id into 32 bits by xoring its high and low halves. Leaving created out
     * keeps equal comments hashing alike, since equality needs a matching id.
     */
    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }
}
