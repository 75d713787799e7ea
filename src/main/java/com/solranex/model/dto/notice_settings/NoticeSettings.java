package com.solranex.model.dto.notice_settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Which notices the user wants, per notice type: in the list, as a push and on the badge.
 */
public class NoticeSettings {
    @SerializedName("notice_type_options")
    @Expose
    private List<NoticeTypeOptions> noticeTypeOptions = new ArrayList<>();
    @SerializedName("was_changed")
    @Expose
    private boolean wasChanged;

    public NoticeSettings() {
    }

    public List<NoticeTypeOptions> getNoticeTypeOptions() {
        return noticeTypeOptions;
    }

    public void setWasChanged(boolean wasChanged) {
        this.wasChanged = wasChanged;
    }

    /**
     * The notice types that have a push topic, each with everything switched on.
     */
    private static final String[] TYPES = {"SUB_BOOK_IN_LIB", "ADD_TEXT", "DISCOUNT_SUB_BOOK", "SUB_BLOG",
            "COM_BOOK", "COM_BLOG", "DISCOUNT", "COM_COM", "PUBLISH_BOOK", "FINISH_BOOK_IN_LIB"};

    public static NoticeSettings newInstance() {
        NoticeSettings settings = new NoticeSettings();
        for (String type : TYPES) {
            settings.noticeTypeOptions.add(new NoticeTypeOptions(type, true, true, true));
        }
        return settings;
    }

    public boolean isWasChanged() {
        return wasChanged;
    }
}
