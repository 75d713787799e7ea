/*
 * Holds one message of a notification: its text, timestamp and sender, fixed at construction. It
 * is Serializable so that LnNotification, which holds a list of these, can be serialized.
 */
package com.solranex.model.dto;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    private String text;
    private int timestamp;
    private String sender;

    public NotificationMessage(String text, int timestamp, String sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

}
