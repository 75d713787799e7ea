/*
 * Holds the three receive switches of one notice type. Gson fills them from JSON through the empty
 * constructor, and NoticeSettings.newInstance builds its all-on defaults through the four-argument
 * one. The type is fixed once set, while each switch can be flipped on its own through its setter.
 */
package com.solranex.model.dto.notice_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeTypeOptions {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("receive_notice")
    @Expose
    private boolean receiveNotice;
    @SerializedName("receive_push")
    @Expose
    private boolean receivePush;
    @SerializedName("receive_badge")
    @Expose
    private boolean receiveBadge;

    /**
     * Leaves type null and all three switches false until Gson fills them.
     */
    public NoticeTypeOptions() {
    }

    public NoticeTypeOptions(String type, boolean receiveNotice, boolean receivePush, boolean receiveBadge) {
        this.type = type;
        this.receiveNotice = receiveNotice;
        this.receivePush = receivePush;
        this.receiveBadge = receiveBadge;
    }

    public String getType() {
        return type;
    }

    public boolean isReceiveNotice() {
        return receiveNotice;
    }

    public void setReceiveNotice(boolean receiveNotice) {
        this.receiveNotice = receiveNotice;
    }

    public boolean isReceivePush() {
        return receivePush;
    }

    public void setReceivePush(boolean receivePush) {
        this.receivePush = receivePush;
    }

    public boolean isReceiveBadge() {
        return receiveBadge;
    }

    public void setReceiveBadge(boolean receiveBadge) {
        this.receiveBadge = receiveBadge;
    }

}
