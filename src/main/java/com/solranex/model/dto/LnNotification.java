package com.solranex.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A notification to show: its title, the messages in it and the tag that groups it. Passed to
 * MainActivity as the "push" extra.
 */
public class LnNotification implements Serializable {
    private String type;
    private String title;
    private List<NotificationMessage> messages;
    private String tag;
    private String lang;
    private String sound;

    public LnNotification(String type, String title, List<NotificationMessage> messages, String tag, String lang, String sound) {
        this.type = type;
        this.title = title;
        this.messages = messages;
        this.tag = tag;
        this.lang = lang;
        this.sound = sound;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<NotificationMessage> getMessages() {
        return messages;
    }

    public String getTag() {
        return tag;
    }

    public String getLang() {
        return lang;
    }

    public String getSound() {
        return sound;
    }

}
