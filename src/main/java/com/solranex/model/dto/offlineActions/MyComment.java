/*
 * Carries one comment as a Gson-mapped body. The text goes out under the comment key, and the
 * target is named by objectType and objectId. All values are fixed by the seven-argument
 * constructor.
 */
package com.solranex.model.dto.offlineActions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyComment {
    @SerializedName("comment")
    @Expose
    private String text;
    @SerializedName("object_type")
    @Expose
    private String objectType;
    @SerializedName("object_id")
    @Expose
    private long objectId;
    /**
     * Boxed, unlike objectId, so parentId and threadId can stay null; as primitives they could
     * only hold 0.
     */
    @SerializedName("parent_id")
    @Expose
    private Long parentId;
    @SerializedName("thread_id")
    @Expose
    private Long threadId;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("created_at")
    @Expose
    private long createdAt;

    public MyComment() {
    }

    public MyComment(String text, String objectType, long objectId, Long parentId, Long threadId, String lang, long createdAt) {
        this.text = text;
        this.objectType = objectType;
        this.objectId = objectId;
        this.parentId = parentId;
        this.threadId = threadId;
        this.lang = lang;
        this.createdAt = createdAt;
    }

    public String getText() {
        return text;
    }

    public String getObjectType() {
        return objectType;
    }

    public long getObjectId() {
        return objectId;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public String getLang() {
        return lang;
    }

    public long getCreatedAt() {
        return createdAt;
    }

}
