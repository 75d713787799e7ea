/*
 * Holds one usage span as a Gson-mapped record whose JSON keys match the field names. The
 * four-argument constructor fills the span and its type, and the saved flag is changed only
 * through its setter afterwards.
 */
package com.solranex.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A time span the app (type 1) or a book (ReaderSession) was in use, in seconds.
 */
public class Session {
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("start")
    @Expose
    private long start;
    @SerializedName("end")
    @Expose
    private long end;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * The four-argument constructor does not set this, so a new session starts unsaved (false)
     * until setSaved is called.
     */
    @SerializedName("saved")
    @Expose
    private boolean saved;

    public Session() {
    }

    public Session(long timestamp, long start, long end, int type) {
        this.timestamp = timestamp;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    /**
     * There is no setter for type, so it is fixed by the constructor or by Gson when it reads
     * JSON.
     */
    public int getType() {
        return type;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

}
